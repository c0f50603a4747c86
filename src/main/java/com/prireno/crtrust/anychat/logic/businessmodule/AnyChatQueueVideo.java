package com.prireno.crtrust.anychat.logic.businessmodule;

import com.prireno.crtrust.anychat.logic.config.ApiHelper;
import com.prireno.crtrust.anychat.logic.interf.AnyChatQueueCallBack;
import com.soltetra.anychat.login.AnyChatLoginEvent;
import com.soltetra.anychat.main.AnyChatCallbackEvent;
import com.soltetra.anychat.main.AnyChatInitOpt;
import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.main.AnyChatSDK;
import com.soltetra.anychat.queue.AnyChatQueueEvent;
import com.soltetra.anychat.queue.AnyChatQueueOpt;
import com.soltetra.anychat.util.json.JSONObject;
import com.soltetra.anychat.video.AnyChatVideoCallEvent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 远程双录排队：登录 AnyChat（未登录时）、进入服务区域、进入队列，把排队进展和坐席来电转给注册的页面。
 * 通话开始后不再接收视频呼叫事件，由视频页面自己注册。
 */
public class AnyChatQueueVideo implements AnyChatLoginEvent, AnyChatQueueEvent, AnyChatVideoCallEvent {

    private static final int QUEUE_ROLE_CLIENT = 0; // AnyChatQueueRole.BRAC_QUEUE_OPT_ROLE_CLIENT
    private static final int QUEUE_PRIORITY = 10;

    private static AnyChatQueueVideo instance;

    private final List<AnyChatQueueCallBack> mCallBacks = new CopyOnWriteArrayList<>();
    /** 进入队列的时间（毫秒），不在排队时为 0 */
    private long mQueueStartTime;
    /** 排队属性：业务数据加上路由参数（如预约号） */
    private String mQueueAttribute;

    public static synchronized AnyChatQueueVideo getInstance() {
        if (instance == null) {
            instance = new AnyChatQueueVideo();
        }
        return instance;
    }

    public void registerAnyChatQueueCallBack(AnyChatQueueCallBack callBack) {
        if (!mCallBacks.contains(callBack)) {
            mCallBacks.add(callBack);
        }
    }

    public void unregisterAnyChatQueueCallBack(AnyChatQueueCallBack callBack) {
        mCallBacks.remove(callBack);
    }

    /**
     * @param routeParams  路由参数，如 reservationNo（预约号）
     * @param businessJson VideoCallModel 的 JSON：strUserId 作登录用户，params.userName 作昵称
     */
    public void enterQueue(Map<String, String> routeParams, String businessJson) {
        JSONObject business = new JSONObject(businessJson);
        JSONObject attribute = new JSONObject(businessJson);
        for (Map.Entry<String, String> entry : routeParams.entrySet()) {
            attribute.put(entry.getKey(), entry.getValue());
        }
        mQueueAttribute = attribute.toString();
        AnyChatSDK.getInstance().registerVideoCallEvent(this);
        if (ApiHelper.isLogin) {
            enterArea();
            return;
        }
        JSONObject params = business.optJSONObject("params");
        String nickName = params == null ? "" : params.optString("userName");
        AnyChatInitOpt initOpt = new AnyChatInitOpt(nickName, business.optString("strUserId"), null,
                ApiHelper.getServerIp(), ApiHelper.getServerPort(), this).setAppId(ApiHelper.getAppId());
        initOpt.setTimeStamp((int) (System.currentTimeMillis() / 1000));
        AnyChatSDK.getInstance().login(initOpt);
    }

    /**
     * 排队时长（秒）
     */
    public long getQueueTime() {
        return mQueueStartTime == 0 ? 0 : (System.currentTimeMillis() - mQueueStartTime) / 1000;
    }

    /**
     * 取消排队并离开服务区域
     */
    public void cancelQueueingLeaveArea() {
        mQueueStartTime = 0;
        AnyChatSDK.getInstance().unregisterVideoCallEvent(this);
        AnyChatSDK.getInstance().leaveArea(null);
    }

    /**
     * 拒绝（挂断）坐席的呼叫，并离开服务区域
     */
    public void cancelVideoCallLeaveArea(int agentId) {
        AnyChatSDK.getInstance().hungupVideoCall(agentId);
        cancelQueueingLeaveArea();
    }

    private void enterArea() {
        AnyChatSDK.getInstance().enterArea(ApiHelper.getAreaId(), new AnyChatCallbackEvent() {
            @Override
            public void onCallbackEvent(AnyChatResult result, JSONObject data) {
                if (result.errCode != 0) {
                    notifyEnterQueueFailure(result);
                    return;
                }
                AnyChatQueueOpt queueOpt = new AnyChatQueueOpt(QUEUE_ROLE_CLIENT, QUEUE_PRIORITY);
                queueOpt.setAttribute(mQueueAttribute);
                AnyChatSDK.getInstance().enterQueue(ApiHelper.getQueueId(), queueOpt, AnyChatQueueVideo.this);
            }
        });
    }

    private void notifyEnterQueueFailure(AnyChatResult result) {
        mQueueStartTime = 0;
        for (AnyChatQueueCallBack callBack : mCallBacks) {
            callBack.onEnterQueueFailure(result);
        }
    }

    // ---- 登录 ----

    @Override
    public void onLogin(int userId) {
        ApiHelper.isLogin = true;
        enterArea();
    }

    @Override
    public void onDisconnect(AnyChatResult result) {
        notifyEnterQueueFailure(result);
    }

    // ---- 排队 ----

    @Override
    public void onEnterQueueDone(AnyChatResult result, JSONObject queueInfo) {
        if (result.errCode != 0) {
            notifyEnterQueueFailure(result);
            return;
        }
        mQueueStartTime = System.currentTimeMillis();
        for (AnyChatQueueCallBack callBack : mCallBacks) {
            callBack.onEnterQueueSuccess(queueInfo);
        }
    }

    @Override
    public void onQueueProcessChanged(JSONObject queueInfo) {
        for (AnyChatQueueCallBack callBack : mCallBacks) {
            callBack.onQueueProcessChanged(queueInfo);
        }
    }

    // ---- 坐席呼叫 ----

    @Override
    public void onReceiveVideoCallRequest(JSONObject json) {
        for (AnyChatQueueCallBack callBack : mCallBacks) {
            callBack.onRequestVideoCall(json.optInt("userId"), json.optString("userName"));
        }
    }

    @Override
    public void onReceiveVideoCallStart(JSONObject json) {
        mQueueStartTime = 0;
        AnyChatSDK.getInstance().unregisterVideoCallEvent(this);
        for (AnyChatQueueCallBack callBack : mCallBacks) {
            callBack.onVideoCallStart(json);
        }
    }

    @Override
    public void onReceiveVideoCallError(JSONObject json) {
        AnyChatResult result = new AnyChatResult(json.optInt("errorCode"), json.optString("errorMsg"));
        for (AnyChatQueueCallBack callBack : mCallBacks) {
            callBack.onVideoCallError(result);
        }
    }

    @Override
    public void onReceiveVideoCallFinish(JSONObject json) {
        // 通话尚未开始，排队页面无需处理
    }
}
