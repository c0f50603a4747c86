/*
 * Waiting screen for the video service queue: it reads the order model and reservation code from
 * its Intent, registers for link-close events and queue callbacks, and asks the queue module to
 * enter the queue. Entry success starts a one-second timer whose ticks reach the main thread
 * through a weak Handler to show elapsed time. Progress updates rewrite the position text, an
 * agent request rings and shows a call dialog, and a call start hands off to the recording screen.
 * onDestroy unregisters, stops the timer and dialogs, and releases the SDK unless the call was
 * handed off.
 */
package com.prireno.crtrust.anychat.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.soltetra.anychat.main.AnyChatLinkCloseEvent;
import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.main.AnyChatSDK;
import com.soltetra.anychat.util.json.JSONObject;
import com.prireno.crtrust.R;
import com.prireno.crtrust.anychat.logic.businessmodule.AnyChatQueueVideo;
import com.prireno.crtrust.anychat.logic.config.ApiHelper;
import com.prireno.crtrust.anychat.logic.interf.AnyChatQueueCallBack;
import com.prireno.crtrust.anychat.logic.model.VideoCallModel;
import com.prireno.crtrust.anychat.ui.view.CommonDialog;
import com.prireno.crtrust.anychat.ui.view.CommonDialog.ConfirmListener;
import com.prireno.crtrust.anychat.ui.view.LoadingDialog;
import com.prireno.crtrust.anychat.utils.PlaySoundUtil;
import com.prireno.crtrust.anychat.utils.StringUtil;
import com.prireno.crtrust.anychat.utils.UIAction;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 排队等待页面
 */
public class QueueActivity extends Activity implements OnClickListener, AnyChatQueueCallBack, AnyChatLinkCloseEvent {

	/**
	 * Intent extra keys shared by start, initData and onVideoCallStart, which passes the
	 * FROMDOULELIST value on to the recording screen unchanged.
	 */
	public static final String RESERVATIONCODE = "ReservationCode";
	public static final String VIDEO_MODEL = "VIDEO_MODEL";
	public static final String FROMDOULELIST = "fromDoubleVoiceList";

	/**
	 * Joins the queue: model is the customer and order info for the agent, reservationCode the booking number;
	 * fromDoubleVoiceList picks whether the video ends back at the recording list or the order detail.
	 */
	public static void start(Activity activity, VideoCallModel model, String reservationCode, boolean fromDoubleVoiceList) {
		Intent intent = new Intent(activity, QueueActivity.class);
		intent.putExtra(VIDEO_MODEL, model);
		intent.putExtra(RESERVATIONCODE, reservationCode);
		intent.putExtra(FROMDOULELIST, fromDoubleVoiceList);
		activity.startActivity(intent);
	}

	private AnyChatSDK mAnyChatSDK;
	private LoadingDialog mLoadingDialog;
	private CommonDialog mCommonDialog;

	private TextView mWaitNumView;// 排队人数
	private TextView mWaitTimeView;// 排队时长

	private Timer mTimer;
	private TimerTask mTimerTask;
	private static final int MSG_TIME_UPDATE = 1;

	/**
	 * Timer ticks arrive on a background thread; this Handler, built with the main-thread looper
	 * during construction, brings them back so views can be updated, and holds the activity only
	 * weakly.
	 */
	private final Handler mWeakHandler = new WeakHandler(this);
	/**
	 * Stays true unless onVideoCallStart hands off to the recording screen, in which case
	 * onDestroy leaves the SDK unreleased.
	 */
	private boolean mIsRelease = true;

	private String mReservationCode;
	private boolean fromDoubleVoiceList = false;

	private VideoCallModel mVideoCallModel;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_queue);
		// initData must run before initSDK, which uses the model and reservation code it reads.
		initData();
		initView();
		initSDK();
	}

	@Override
	protected void onStart() {
		super.onStart();
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onStop() {
		super.onStop();
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the queue listener before the timer and dialogs are torn down.
		AnyChatQueueVideo.getInstance().unregisterAnyChatQueueCallBack(this);
		reset();
		PlaySoundUtil.getInstance().releaseMusic();
		if (mAnyChatSDK != null) {
			mAnyChatSDK.unregisterLinkCloseEvent(this);
			// Releasing the SDK also marks the user as logged out through the shared flag.
			if (mIsRelease) {
				mAnyChatSDK.release();
				ApiHelper.isLogin = false;
			}
		}
	}

	/**
	 * 回收资源
	 */
	private void reset() {
		// Each resource is nulled once released, so when onDestroy calls this again after
		// onVideoCallStart already did, there is nothing left to do.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
		if (mWeakHandler != null) {
			mWeakHandler.removeMessages(MSG_TIME_UPDATE);
			mWeakHandler.removeCallbacksAndMessages(null);
		}
		if (mCommonDialog != null) {
			mCommonDialog.destory();
			mCommonDialog = null;
		}
		if (mLoadingDialog != null) {
			mLoadingDialog.destory();
			mLoadingDialog = null;
		}

	}

	private void initSDK() {
		// finish does not stop onCreate, so when initData has already rejected a null model this
		// check returns before the SDK is touched.
		if (mVideoCallModel == null || StringUtil.isNullOrEmpty(mVideoCallModel.toJson())) {
			UIAction.makeToast(this, "请检查参数是否正确", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		if(mLoadingDialog == null) {
			mLoadingDialog = LoadingDialog.getInstance();
		}
		// The loading dialog stays up until onEnterQueueSuccess or handleErrorMsg destroys it.
		mLoadingDialog.showDialog(QueueActivity.this, "", false);
		if (mAnyChatSDK == null) {
			mAnyChatSDK = AnyChatSDK.getInstance();
		}
		// Both listeners are registered before enterQueue so its result callbacks have a target.
		mAnyChatSDK.registerLinkCloseEvent(this);
		AnyChatQueueVideo.getInstance().registerAnyChatQueueCallBack(this);

		HashMap<String, String> hashMap = new HashMap<String, String>();
		// The reservation number is the only map entry; the model's JSON goes as the second
		// argument.
		hashMap.put("reservationNo",mReservationCode); // 预约号

		AnyChatQueueVideo.getInstance().enterQueue(hashMap,mVideoCallModel.toJson());
	}

	private void initView() {
		UIAction.setTitle(this, R.string.queue_wait_title);
		UIAction.setTitleBarLeftImgBtn(getWindow().getDecorView(), R.drawable.ico_back, this);

		mWaitNumView = (TextView) findViewById(R.id.queue_show);
		mWaitTimeView = (TextView) findViewById(R.id.queue_time);
		findViewById(R.id.cancel_view).setOnClickListener(this);
	}

	private void initData() {
		fromDoubleVoiceList = getIntent().getBooleanExtra(FROMDOULELIST, false);
		mReservationCode = getIntent().getStringExtra(RESERVATIONCODE);
		mVideoCallModel = (VideoCallModel) getIntent().getSerializableExtra(VIDEO_MODEL);

		if (mVideoCallModel == null || mReservationCode == null) {
			UIAction.makeToast(this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	// 计算排队时长
	private void initTimer() {
		// The Timer is reused if present, but each call schedules a fresh task with no delay and a
		// 1000 ms period, so the first tick fires at once.
		if (mTimer == null) {
			mTimer = new Timer();
		}
		mTimerTask = new TimerTask() {

			@Override
			public void run() {
				// Runs on the Timer thread, so it only posts a message; handMessage updates the
				// view on the main thread.
				mWeakHandler.sendEmptyMessage(MSG_TIME_UPDATE);
			}
		};
		mTimer.schedule(mTimerTask, 0, 1000);
	}

	// 显示排队时长
	private void handMessage(Message msg) {
		if (msg == null) {
			return;
		}
		switch (msg.what) {
			case MSG_TIME_UPDATE:
				if (mWaitTimeView != null) {
					// The shown time comes from the queue module rather than from counting ticks,
					// so it does not depend on how many ticks were delivered.
					mWaitTimeView.setText(StringUtil.formatTime(AnyChatQueueVideo.getInstance().getQueueTime()));
				}
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed so leaving always goes through the confirmation dialog that cancels the
		// queue.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showAlertDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_img_btn:
			case R.id.cancel_view:// 取消排队
				showAlertDialog();
				break;
		}
	}

	private void showAlertDialog() {
		getDialog().showDialog(this, getString(R.string.confirm_exit_queue), "", new ConfirmListener() {

			@Override
			public void OnConfirmListener() {
				// Cancels the queue entry before finishing; choosing cancel in the dialog keeps
				// waiting.
				AnyChatQueueVideo.getInstance().cancelQueueingLeaveArea();
				okAndFinish();
			}

			@Override
			public void OnCancelListener() {

			}
		});
	}

	/**
	 * 获取dialog
	 * @return 当前的CommonDialog
	 */
	private CommonDialog getDialog() {
		if (mCommonDialog == null) {
			mCommonDialog = CommonDialog.getInstance();
		}
		return mCommonDialog;
	}
	private void okAndFinish() {
		finish();
	}


	/**
	 * Errors can arrive before entry success, so the loading dialog is closed first, then the
	 * message is shown and the screen finishes.
	 */
	private void handleErrorMsg(String msg) {
		if (mLoadingDialog != null) {
			mLoadingDialog.destory();
			mLoadingDialog = null;
		}
		UIAction.makeToast(this, msg, Toast.LENGTH_SHORT).show();
		okAndFinish();
	}

	private static class WeakHandler extends Handler {
		private final WeakReference<QueueActivity> mActivity;

		public WeakHandler(QueueActivity activity) {
			mActivity = new WeakReference<QueueActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			// If the activity has been collected, pending ticks are dropped.
			if (mActivity.get() == null) {
				return;
			}
			mActivity.get().handMessage(msg);
		}

	}

	// =======================================================================
	@Override
	public void onEnterQueueFailure(AnyChatResult anyChatResult) {
		// Only a non-null result closes the screen.
		if (anyChatResult !=null ){
			handleErrorMsg(anyChatResult.errMsg);
		}
	}

	@Override
	public void onEnterQueueSuccess(JSONObject queueInfo) {
		if (mLoadingDialog != null) {
			mLoadingDialog.destory();
			mLoadingDialog = null;
		}
		// The timer starts only after entry succeeds, so no elapsed time is shown before that.
		initTimer();
		updataQueueInfo(queueInfo);
	}

	@Override
	public void onQueueProcessChanged(JSONObject queueInfo) {
		updataQueueInfo(queueInfo);
	}

	/**
	 * 刷新排队信息
	 * @param queueInfo 排队信息
	 */
	private void updataQueueInfo(JSONObject queueInfo) {
		if(queueInfo == null){
			return;
		}
		// Both keys must be present; currentPos gets 1 added for display, so userNumInQueue 5 with
		// currentPos 0 formats waitting_queue with 5 and 1, and the result is rendered as HTML.
		if(queueInfo.has("userNumInQueue") && queueInfo.has("currentPos")){
			mWaitNumView.setText(Html.fromHtml(StringUtil.getNotNullString(getString(R.string.waitting_queue,queueInfo.getInt("userNumInQueue"),queueInfo.getInt("currentPos")+1))));
		}
	}

	@Override
	public void onVideoCallError(AnyChatResult anyChatResult) {
		// Stops the ring started in onRequestVideoCall before leaving.
		PlaySoundUtil.getInstance().stopMusic();
		if (anyChatResult !=null ){
			handleErrorMsg(anyChatResult.errMsg);
		}
	}

	@Override
	public void onVideoCallStart(JSONObject parms) {
		PlaySoundUtil.getInstance().stopMusic();
		// The call dialog is closed directly because the activity keeps running until the handoff
		// below.
		if (mCommonDialog != null) {
			mCommonDialog.destory();
			mCommonDialog = null;
		}
		// Without both userId and roomId nothing happens and the screen keeps waiting.
		if (parms != null && parms.has("userId") && parms.has("roomId")) {
			int userId = parms.getInt("userId");
			String roomId = parms.getString("roomId");

			Intent intent = new Intent(this, RecordVideoActivity.class);
			intent.putExtra("remote_user_id", userId);
			intent.putExtra("room_id", roomId);
			intent.putExtra(FROMDOULELIST,fromDoubleVoiceList);
			startActivity(intent);

			// Clearing mIsRelease before finish keeps onDestroy from releasing the SDK after the
			// handoff; reset stops the timer and dialogs at once.
			mIsRelease = false;
			reset();
			finish();
		}
	}

	@Override
	public void onRequestVideoCall(final int agentId, String agentName) {
		PlaySoundUtil.getInstance().playMusic(QueueActivity.this);
		// The confirm action hangs up: it stops the ring, cancels the call with this agentId
		// through the queue module, and finishes.
		getDialog().showCallDialog(this,getString(R.string.calling, StringUtil.getNotNullString(agentName)) , getString(R.string.end_call),
				new ConfirmListener() {

					@Override
					public void OnConfirmListener() {
						PlaySoundUtil.getInstance().stopMusic();
						AnyChatQueueVideo.getInstance().cancelVideoCallLeaveArea(agentId);
						okAndFinish();
					}

					@Override
					public void OnCancelListener() {

					}
				});
	}

	@Override
	public void onLinkCloseStatus(int errorCode, String message) {
		// 连接断开时取消排队并释放SDK
		AnyChatQueueVideo.getInstance().cancelQueueingLeaveArea();
		if (mAnyChatSDK != null) {
			mAnyChatSDK.release();
		}
		// The toast shows only if the user counted as logged in before the drop; the flag is
		// cleared either way.
		if (ApiHelper.isLogin) {
			UIAction.makeToast(QueueActivity.this, R.string.net_error_login, Toast.LENGTH_SHORT).show();
		}
		ApiHelper.isLogin = false;
		QueueActivity.this.finish();
	}
}
