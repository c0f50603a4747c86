package com.prireno.crtrust.anychat.logic.interf;

import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.util.json.JSONObject;

/**
 * Queue and video-call events delivered to a screen registered with AnyChatQueueVideo; register
 * before entering the queue and unregister on teardown.
 */
public interface AnyChatQueueCallBack {

	/**
	 * 请求视频通讯
	 * @param agentId			坐席id
	 * @param agentName	坐席名称
	 */
	public void onRequestVideoCall(int agentId, String agentName);


	/**
	 * 排队成功，已获取当前排队进展情况
	 * @param queueInfo 排队信息
	 */
	public void onEnterQueueSuccess(JSONObject queueInfo);


	/**
	 * 排队进展发生变化
	 * @param queueInfo 排队信息
	 */
	public void onQueueProcessChanged(JSONObject queueInfo);


	/**
	 * 临时坐席开始音视频通话
	 */
	public void onVideoCallStart(JSONObject parms);

	/**
	 * 业务出现异常
	 */
	public void onVideoCallError(AnyChatResult anyChatResult);


	/**
	 * 加入排队失败
	 * @param anyChatResult 失败结果
	 */
	public void onEnterQueueFailure(AnyChatResult anyChatResult);
}
