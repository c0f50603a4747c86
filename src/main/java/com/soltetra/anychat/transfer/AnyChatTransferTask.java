/*
 * Sends one file to one user through the SDK and polls its progress until it finishes or is
 * cancelled. start submits the file, keeps the task id the SDK returns, and schedules a Timer that
 * calls getStatus every intervalTime seconds, starting at once. Each tick reports progress, bit
 * rate and status as JSON until progress reads 100, then reports success and stops the Timer.
 * cancel asks the SDK to cancel the task and stops polling only if that succeeds.
 */
package com.soltetra.anychat.transfer;

import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.AnyChatOutParam;
import com.soltetra.anychat.main.AnyChatJournal;
import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.util.AnyChatConverterUtils;
import com.soltetra.anychat.util.json.JSONObject;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 点对点传输管理，包括传输进度，传输进度回调，和传输取消动作
 *
 */
public class AnyChatTransferTask extends AnyChatTask{
	private AnyChatCoreSDK anyChatSDK;
	
	private int userId;                 // 要传送给那个用户
	private String localPath;           // 本地路径 文件
	/**
	 * Polling period in seconds; it must be at least 1 because Timer.schedule rejects a period of
	 * 0 or less.
	 */
	private int intervalTime;           // 轮询间隔描述
	private AnyChatOutParam mAnyChatOutParam;
	/**
	 * Set from the SDK's out-parameter after a successful TransFile; stays 0 until then.
	 */
	private int mTastID = 0;            // 任务ID
	
	public AnyChatFileTransferEvent onFileTransferDone;      // 文件传输回调
	private Timer timer;
	private TimerTask timerTask;        // 查询任务进度定时器

	public AnyChatTransferTask(int userId, String localPath, int intervalTime,
			AnyChatFileTransferEvent onFileTransferDone) {
		super();
		this.userId = userId;
		this.localPath = localPath;
		this.intervalTime = intervalTime;
		this.onFileTransferDone = onFileTransferDone;
		anyChatSDK = AnyChatCoreSDK.getInstance(null);
	}

	@Override
	public void cancel() {
		// The timer is stopped only when the SDK accepts the cancel, so a refused cancel keeps
		// polling.
		int code = anyChatSDK.CancelTransTask(-1, mTastID);  // 取消一个传输任务
		if (code == 0) {
			if(timerTask != null) {
				timerTask.cancel();
				timerTask = null;
				timer.cancel();
				timer = null;
			}
		} else {
			AnyChatJournal.error(" cancelTransferTask = " + code);
		}
	}

	@Override
	public AnyChatTaskState getStatus() {
		AnyChatTaskState mAnyChatTaskState = new AnyChatTaskState();
		// One out-parameter serves all three queries, so each value is read right after its own
		// call; a failed query leaves that field unset.
		int code = anyChatSDK.QueryTransTaskInfo(-1, mTastID, 1, mAnyChatOutParam); // 获取进度
		if (code == 0){
			mAnyChatTaskState.process = AnyChatConverterUtils.toFloat(Integer.valueOf(mAnyChatOutParam.GetIntValue()));
		}
		code = anyChatSDK.QueryTransTaskInfo(-1, mTastID, 2,  mAnyChatOutParam);  // 获取网速
		if (code == 0){
			mAnyChatTaskState.bitRate = AnyChatConverterUtils.toFloat(Integer.valueOf(mAnyChatOutParam.GetIntValue()));
		}
		code = anyChatSDK.QueryTransTaskInfo(-1, mTastID, 3, mAnyChatOutParam);   // 获取任务状态
		if (code == 0){
			mAnyChatTaskState.status = mAnyChatOutParam.GetIntValue();
		}
		return mAnyChatTaskState;
	}

	@Override
	public void start() {
		// getStatus needs start to have run, since this is where the out-parameter is created.
		mAnyChatOutParam = new AnyChatOutParam();
		int code = anyChatSDK.TransFile(userId, localPath, 0, 0, 0, mAnyChatOutParam);    // 发送文件
		if (code == 0) {
			mTastID = mAnyChatOutParam.GetIntValue();
			timer = new Timer();
			timerTask = new TimerTask() {
				@Override
				public void run() {
					AnyChatTaskState status = getStatus();
					// Runs on the Timer's own thread, so both callbacks arrive off the caller's
					// thread; progress of exactly 100 ends polling after one success report.
					if(status.process != 100) {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("taskId", mTastID);
						jsonObject.put("process", status.process);
						jsonObject.put("bitRate", status.bitRate);
						jsonObject.put("status", status.status);
						onFileTransferDone.OnTaskStatusChanged(jsonObject);
					} else {
						onFileTransferDone.onFileTransferDone(new AnyChatResult(0, "发送成功"), null);

						// Cancelling the Timer from inside its own task lets this run finish but
						// stops any further runs.
						timer.cancel();
						timer = null;
						timerTask.cancel();
						timerTask = null;
					}
				}
			};
			timer.schedule(timerTask, 0, intervalTime * 1000);
		} else {
			AnyChatJournal.error(" startTransferTask = " + code);
		}
	}
}
