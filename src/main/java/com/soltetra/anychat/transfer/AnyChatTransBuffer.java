/*
 * Sends text to users over the SDK's buffer channels, tracks whether each recipient echoed it
 * back, and passes incoming text to registered listeners. Each outgoing message is prefixed with a
 * flag made from the send time and the target's absolute user id. The flag is stored in msgFLags,
 * and a timeout node for it is handed to the timer task. On receipt, text before a '#' is taken as
 * the sender's flag and echoed back. When that echo reaches the original sender it matches a
 * stored flag and is reported as success. Outcomes reach the caller's event through mHandler.
 */
package com.soltetra.anychat.transfer;

import android.os.Handler;
import android.os.Message;

import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.AnyChatOutParam;
import com.soltetra.anychat.main.AnyChatJournal;
import com.soltetra.anychat.main.AnyChatSDK;
import com.soltetra.anychat.main.PlatformEnum;
import com.soltetra.anychat.util.AnyChatBase64AndString;
import com.soltetra.anychat.util.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 文本传输辅助类，提供TransBuffer及TransBufferEx相关功能
 *
 */
public class AnyChatTransBuffer {
	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static AnyChatTransBuffer mInstance;
	private AnyChatCoreSDK anyChatSDK;

	private CopyOnWriteArraySet<AnyChatReceiveBufferEvent> mTransBufferEvent;// 透明传输回调集合
	/**
	 * Flags of sent messages still waiting for their echo; an incoming buffer equal to one of
	 * these is treated as the acknowledgement and removes it.
	 */
	private CopyOnWriteArraySet<String> msgFLags;

	/**
	 * Built with the no-argument constructor, so it posts to the looper of the thread that first
	 * calls getInstance; what 0 reports success and any other value reports failure to the event
	 * carried in obj.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			AnyChatTransBufferReceivedEvent event = (AnyChatTransBufferReceivedEvent) msg.obj;
			if (msg.what == 0) {
				event.transBufferStatus(true);
			} else {
				event.transBufferStatus(false);
			}
		};
	};
	private AnyChatMyTimerTask myTimerTask;// 管理等待回执的发送记录
	/**
	 * Time of the most recent successful send, shared by both send methods and copied into each
	 * node; every successful send overwrites it.
	 */
	private long sendTime;

	private AnyChatTransBuffer() {
		anyChatSDK = AnyChatCoreSDK.getInstance(null);
		mTransBufferEvent = new CopyOnWriteArraySet<AnyChatReceiveBufferEvent>();
		msgFLags = new CopyOnWriteArraySet<String>();
		myTimerTask = new AnyChatMyTimerTask();
		// The timer task is started once here and shut down only in finalize, so nodes added by
		// the send methods are processed for the life of the instance.
		myTimerTask.startup();
	}

	/**
	 * TransBufferEx回复处理
	 * 
	 * @param msg
	 * @param targetUsers
	 */
	private void TransBufferExReply(String msg, List<Integer> targetUsers) {
		// Echoes a flag back over the extended channel, one send per user, applying Base64 only on
		// PLATFORM_ELSE as the send methods do; the SDK return codes are ignored.
		if (targetUsers == null || targetUsers.size() == 0) {
			AnyChatJournal.error("targetUsers = " + targetUsers);
			return;
		}
		byte[] sendBytes = null;
		if (AnyChatSDK.getInstance().getPlatform() == PlatformEnum.PlatformType.PLATFORM_ELSE) {
			msg = AnyChatBase64AndString.getBase64(msg);
		}
		try {
			sendBytes = msg.getBytes("UTF8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		for (int i = 0; i < targetUsers.size(); i++) {
			int targetuser = targetUsers.get(i);
			AnyChatOutParam mAnyChatOutParam = new AnyChatOutParam();
			anyChatSDK.TransBufferEx(targetuser, sendBytes, sendBytes.length,
					0, 0, 0, mAnyChatOutParam);

		}
	}

	/**
	 * TransBuffer 回复处理
	 * 
	 * @param msg
	 * @param targetUsers
	 */
	private void TransBufferReply(String msg, List<Integer> targetUsers) {

		// Same as TransBufferExReply but over the plain TransBuffer call, used when the flag
		// arrived through that channel.
		if (targetUsers == null || targetUsers.size() == 0) {
			AnyChatJournal.error("targetUsers = " + targetUsers);
			return;
		}
		byte[] sendBytes = null;
		if (AnyChatSDK.getInstance().getPlatform() == PlatformEnum.PlatformType.PLATFORM_ELSE) {
			msg = AnyChatBase64AndString.getBase64(msg);
		}
		try {
			sendBytes = msg.getBytes("UTF8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		for (int i = 0; i < targetUsers.size(); i++) {
			int targetuser = targetUsers.get(i);
			anyChatSDK.TransBuffer(targetuser, sendBytes, sendBytes.length);

		}
	}

	public static AnyChatTransBuffer getInstance() {
		// The unsynchronized check skips locking once the instance exists, and the second check
		// inside the lock stops two threads from both constructing it.
		if (mInstance == null) {
			synchronized (AnyChatTransBuffer.class) {
				if (mInstance == null) {
					mInstance = new AnyChatTransBuffer();
				}
			}
		}
		return mInstance;
	}

	/**
	 * 获取回调
	 * 
	 * @param userid
	 * @param buf
	 * @param len
	 * @param flags
	 *            是否为TransBufferEx
	 */
	public void OnAnyChatTransBuffer(int userid, byte[] buf, int len,
			boolean flags) {
		String base64Str;
		try {
			// Every incoming buffer is read as UTF-8 and then Base64-decoded, whatever the local
			// platform; if UTF-8 is unsupported the text is empty.
			base64Str = new String(buf, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			base64Str = "";
		}

		String msg = AnyChatBase64AndString.getFromBase64(base64Str);

		// A match means this buffer is the echo of a message sent from here, so the pending flag
		// is cleared and the timer task is told the send succeeded; the echo is not passed to
		// listeners.
		if (msgFLags.contains(msg)) {
			msgFLags.remove(msg);
			myTimerTask.notifyResult(msg, true);
			return;
		}
		// With no listeners any other buffer is dropped, including the reply to a flagged
		// message.
		if (mTransBufferEvent.size() == 0) {
			return;
		}
		String flag = "";
		// Text before the first '#' is taken as the sender's flag and echoed back on the channel
		// the buffer came in on (flags true means the extended one); the rest goes to listeners,
		// so "10007#hi#x" echoes "10007" and delivers "hi#x". Text without '#' is delivered whole
		// with no echo.
		if (msg.contains("#")) {
			String[] msgs = msg.split("#", -1);
			flag = msgs[0];
			msg = msg.substring(flag.length() + 1);
			List<Integer> targetUsers = new ArrayList<Integer>();
			targetUsers.add(userid);
			if (flags) {
				TransBufferExReply(flag, targetUsers);
			} else {
				TransBufferReply(flag, targetUsers);
			}
		}
		// Every listener receives this same JSONObject holding userId and msg.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", userid);
		jsonObject.put("msg", msg);

		for (AnyChatReceiveBufferEvent mAnyChatReceiveBufferEvent : mTransBufferEvent) {
			mAnyChatReceiveBufferEvent.onReceiveBuffer(jsonObject);
		}

	}

	/**
	 * Same flow as OnAnyChatTransBuffer except the bytes are used as UTF-8 text directly, with no
	 * Base64 decoding before flag matching.
	 */
	public void OnAnyChatTransBufferForPingan(int userid, byte[] buf, int len,
			boolean flags) {
		String msg;
		try {
			msg = new String(buf, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			msg = "";
		}

		if (msgFLags.contains(msg)) {
			msgFLags.remove(msg);
			myTimerTask.notifyResult(msg, true);
			return;
		}
		if (mTransBufferEvent.size() == 0) {
			return;
		}

		String flag = "";
		if (msg.contains("#")) {
			String[] msgs = msg.split("#", -1);
			flag = msgs[0];
			msg = msg.substring(flag.length() + 1);
			List<Integer> targetUsers = new ArrayList<Integer>();
			targetUsers.add(userid);
			if (flags) {
				TransBufferExReply(flag, targetUsers);
			} else {
				TransBufferReply(flag, targetUsers);
			}
		}
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", userid);
		jsonObject.put("msg", msg);

		for (AnyChatReceiveBufferEvent mAnyChatReceiveBufferEvent : mTransBufferEvent) {
			mAnyChatReceiveBufferEvent.onReceiveBuffer(jsonObject);
		}

	}

	/**
	 * TransBuffer加强版
	 * 
	 * @param msg
	 * @param targetUsers
	 * @param timeOut
	 * @param event
	 * @return
	 */
	public int TransBuffer(String msg, List<Integer> targetUsers, int timeOut,
			AnyChatTransBufferReceivedEvent event) {
		// Sends msg to each user in turn, each with its own flag and timeout node; returns -2 for
		// a null or empty list, otherwise the SDK code of the last send attempted.
		if (targetUsers == null || targetUsers.size() == 0) {
			AnyChatJournal.error("targetUsers = " + targetUsers);
			return -2;
		}
		int code = -1;
		for (int i = 0; i < targetUsers.size(); i++) {
			int targetuser = targetUsers.get(i);

			String time = String.valueOf(System.currentTimeMillis());
			// Flag is the send time in milliseconds followed by the absolute target id, so time
			// 1000 and user -7 give "10007"; two sends to the same user in the same millisecond
			// share one flag.
			String flag = time
					+ String.valueOf(Integer.valueOf(Math.abs(targetuser)));
			final String ckMsg = flag + "#" + msg;
			// The flag is registered before sending so an echo cannot arrive before it is known;
			// it stays registered even when the send fails.
			msgFLags.add(flag);

			byte[] sendBytes = null;
			int targetUser = targetuser;
			String temsg = ckMsg;
			if (AnyChatSDK.getInstance().getPlatform() == PlatformEnum.PlatformType.PLATFORM_ELSE) {
				temsg = AnyChatBase64AndString.getBase64(temsg);
			}
			try {
				sendBytes = temsg.getBytes("UTF8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				AnyChatCoreSDK.SetSDKOptionString(
						135,
						"TransBuffer getBytes Exception");
			}
			// Stops at this user and returns the code left by the previous user, or -1 if this is
			// the first.
			if (sendBytes == null) {
				AnyChatCoreSDK.SetSDKOptionString(
						135,
						"TransBuffer sendBytes is null");
				return code;
			}
			code = anyChatSDK.TransBuffer(targetUser, sendBytes,
					sendBytes.length);
			// A timeout node is queued only after a successful send; timeOut is stored unchanged
			// as the node's timeStamp.
			if (code == 0) {
				sendTime = System.currentTimeMillis();
				// 告诉监听器，让它开始工作

				final AnyChatTransBufferReceivedEvent mAnyChatTransBufferReceivedEvent = event;
				AnyChatMyTimerTask.Node node = new AnyChatMyTimerTask.Node();
				node.sendTime = sendTime;
				node.event = mAnyChatTransBufferReceivedEvent;
				node.timeStamp = timeOut;
				node.flag = flag;
				// The timer task reports the outcome through this callback, which forwards it to
				// mHandler so the caller's event runs on mHandler's looper thread whichever thread
				// reports it.
				node.onResultEvent = new AnyChatMyTimerTask.ResultEvent() {

					@Override
					public void handlerMethod(Boolean status) {
						android.os.Message mMessage = mHandler.obtainMessage();
						if (status) {
							mMessage.what = 0;
						} else {
							mMessage.what = 1;
						}
						mMessage.obj = mAnyChatTransBufferReceivedEvent;
						// An uptime of 0 lies in the past, so the message is queued for immediate
						// delivery.
						mHandler.sendMessageAtTime(mMessage, 0);
					}
				};

				myTimerTask.addNode(node);
			}
		}

		return code;
	}

	/**
	 * TransBufferEx加强版
	 * 
	 * @param msg
	 * @param targetUsers
	 * @param timeOut
	 * @param event
	 * @return
	 */
	public int TransBufferEx(String msg, List<Integer> targetUsers,
			int timeOut, AnyChatTransBufferReceivedEvent event) {
		// Identical to TransBuffer except each send goes through TransBufferEx with zeroed extra
		// arguments and a fresh out-parameter.
		if (targetUsers == null || targetUsers.size() == 0) {
			AnyChatJournal.error("targetUsers = " + targetUsers);
			return -2;
		}
		int code = -1;
		for (int i = 0; i < targetUsers.size(); i++) {
			int targetuser = targetUsers.get(i);

			String time = String.valueOf(System.currentTimeMillis());
			String flag = time
					+ String.valueOf(Integer.valueOf(Math.abs(targetuser)));
			final String ckMsg = flag + "#" + msg;
			msgFLags.add(flag);

			byte[] sendBytes = null;
			int targetUser = targetuser;
			String temsg = ckMsg;
			if (AnyChatSDK.getInstance().getPlatform() == PlatformEnum.PlatformType.PLATFORM_ELSE) {
				temsg = AnyChatBase64AndString.getBase64(temsg);
			}
			try {
				sendBytes = temsg.getBytes("UTF8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				AnyChatCoreSDK.SetSDKOptionString(
						135,
						"TransBufferEx getBytes Exception");
			}
			if (sendBytes == null) {
				AnyChatCoreSDK.SetSDKOptionString(
						135,
						"TransBufferEx sendBytes is null");
				return code;
			}
			AnyChatOutParam mAnyChatOutParam = new AnyChatOutParam();
			code = anyChatSDK.TransBufferEx(targetUser, sendBytes,
					sendBytes.length, 0, 0, 0, mAnyChatOutParam);
			if (code == 0) {
				sendTime = System.currentTimeMillis();
				// 告诉监听器，让它开始工作

				final AnyChatTransBufferReceivedEvent mAnyChatTransBufferReceivedEvent = event;
				AnyChatMyTimerTask.Node node = new AnyChatMyTimerTask.Node();
				node.sendTime = sendTime;
				node.event = mAnyChatTransBufferReceivedEvent;
				node.timeStamp = timeOut;
				node.flag = flag;
				node.onResultEvent = new AnyChatMyTimerTask.ResultEvent() {

					@Override
					public void handlerMethod(Boolean status) {
						android.os.Message mMessage = mHandler.obtainMessage();
						if (status) {
							mMessage.what = 0;
						} else {
							mMessage.what = 1;
						}
						mMessage.obj = mAnyChatTransBufferReceivedEvent;
						mHandler.sendMessageAtTime(mMessage, 0);
					}
				};

				myTimerTask.addNode(node);
			}
		}

		return code;
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();

		// Stops the timer task started in the constructor; this runs only when the instance is
		// garbage-collected.
		myTimerTask.shutdown();
	}

	/**
	 * 注册文本传输监听，同个监听一个只执行一次
	 * 
	 * @param receiveBuffer
	 */
	public void registerTransBufferEvent(AnyChatReceiveBufferEvent receiveBuffer) {
		if (receiveBuffer == null) {
			AnyChatJournal.error("receiveBuffer = " + receiveBuffer);
			return;
		}
		// The set ignores a listener already present, so registering twice still gives one
		// callback per buffer.
		mTransBufferEvent.add(receiveBuffer);
	}

	/**
	 * 反注册文本传输监听
	 * 
	 * @param receiveBuffer
	 */
	public void unRegisterTransBufferEvent(
			AnyChatReceiveBufferEvent receiveBuffer) {
		if (receiveBuffer == null) {
			AnyChatJournal.error("receiveBuffer = " + receiveBuffer);
			return;
		}
		mTransBufferEvent.remove(receiveBuffer);
	}

}
