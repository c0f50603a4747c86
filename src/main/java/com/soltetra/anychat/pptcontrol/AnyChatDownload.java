/*
 * Drives file downloads through SDKControl calls that take small JSON strings: key 90 with a save
 * path, 91 with a control code and 92 with an info query. start sends the download request and
 * schedules dowloadRunnable, which polls getStatus every second on the Handler. Results reach the
 * current AnyChatDownloadEvent through callbackProgress, callbackError or callbackFinish on that
 * Handler's thread, and a finished file's details are also cached in pptDetail by file id.
 * Instances are built either with a bean and a listener or as a lazily created singleton, whose
 * bean and listener come from start(map, event).
 */
package com.soltetra.anychat.pptcontrol;

import android.os.Handler;

import com.soltetra.anychat.AnyChatCoreSDK;

import java.util.HashMap;

import org.json.JSONObject;

public class AnyChatDownload {
	private static AnyChatCoreSDK anyChatCoreSDK;
	/**
	 * volatile so that the double-checked locking in getInstance publishes a fully built instance.
	 */
	private static volatile AnyChatDownload main = null;
	private DowloadBean dowloadBean;
	private AnyChatDownloadEvent downloadEvent;
	/**
	 * Static, so every instance shares it; within this class only callbackFinish writes to it,
	 * keyed by file id.
	 */
	public static HashMap<String, String> pptDetail = new HashMap<String, String>();
	
	/**
	 * Created on the constructing thread, so polling and every callback run on that thread's
	 * Looper; building on a thread without a Looper throws.
	 */
	private Handler handler;	
	//define file control codes
	public static final int BRPPT_FILECTRL_DOWNLOAD = 1;
	public static final int BRPPT_FILECTRL_CANCEL = 2;
	public static final int BRPPT_FILECTRL_DELETE = 4;
	
	// define file infocode 
	public static final int BRPPT_FILEINFO_DOWNLOAD_STATUS = 1;				//下载状态
	public static final int BRPPT_FILEINFO_PPTDETAILS = 2;					//ppt文件详细信息（包含ppt各页的信息，如总页数，第几页等）
	
	public static final int BRPPT_FILETYPE_PPT = 1;							// PPT文件下载
	public static final int BRPPT_FILETYPE_VIDEO = 2;						// 视频文件下载
	public static final int BRPPT_FILETYPE_AUDIO = 3;						// 音频文件下载
	public static final int BRPPT_FILETYPE_COMMZIP	= 4;					// 公共zip文件，如包含HTML5文件的zip下载（自动解压）
	
	
	public static final int ANYCHAT_CORESDKEVENT_PPTHELPER = 31;			// 文件下载工具类事件消息
	public static final int ANYCHAT_SERVERQUERY_PPTFILEINFO = 10;			// 文件下载信息
	
	//polls the download status every second until it finishes or fails
	private Runnable dowloadRunnable = new Runnable() {
		@Override
		public void run() {
			// getStatus returns JSON such as {"errorcode":0,"progress":40}, which gives
			// onProgress(40) and another poll in 1000 ms. Progress 100 stops polling, fetches
			// getInfo and reports onFinish, and a nonzero errorcode is passed on as is and stops
			// polling. optInt reads a missing progress as 0.
			try {
				String downloadStatus = getStatus(dowloadBean.getFileid());
				JSONObject jsonObject = new JSONObject(downloadStatus);
				int errorCode = jsonObject.getInt("errorcode");
				if (errorCode == 0) {
					int progress = jsonObject.optInt("progress");
					if (100 == progress) {
						handler.removeCallbacks(dowloadRunnable);
						String info = getInfo(dowloadBean.getFileid());
						callbackFinish(downloadEvent,info);
					} else {
						callbackProgress(downloadEvent,progress);
						handler.postDelayed(dowloadRunnable, 1000);
					}
				} else {
					callbackError(downloadEvent,errorCode);
					handler.removeCallbacks(dowloadRunnable);
				}
			} catch (Exception e) {
				// Any exception, such as status text that is not JSON or a null bean, is reported
				// as code -2 and ends polling.
				callbackError(downloadEvent,-2);
				handler.removeCallbacks(dowloadRunnable);
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * the interface for downloading the file from anychat
	 *
	 */
	public interface AnyChatDownloadEvent {
		//for onProgress
		void onProgress(int progress);
		//for onError
		void onError(int errorCode);
		//for onFinish
		void onFinish(String info);
	}
	/**
	 * AnyChatDownload constructor
	 * @param dowloadBean 
	 * DowloadBean Object
	 * @param downloadEvent 
	 * DowloadEvent Object
	 */
	public AnyChatDownload(DowloadBean dowloadBean,AnyChatDownloadEvent downloadEvent) {
		// The save path goes to the SDK at once under key 90, the same request initAnyChatDownload
		// makes.
		this.dowloadBean = dowloadBean;
		this.downloadEvent = downloadEvent;
		handler = new Handler();
		anyChatCoreSDK = AnyChatCoreSDK.getInstance(null);
		String savepos = dowloadBean.getSavepath();
		StringBuilder savePath = new StringBuilder();
		savePath.append("{\"savepath\":\"");
		savePath.append(savepos);
		savePath.append("\"}");
		anyChatCoreSDK.SDKControl(90, savePath.toString());
	}
	
	/**
	 * The listener is captured when the callback is posted, so a later start with a new listener
	 * does not redirect callbacks already queued.
	 */
	private void callbackError(final AnyChatDownloadEvent downloadEvent,final int errorCode) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				downloadEvent.onError(errorCode);
			}
		});
	}
	
	private void callbackFinish(final AnyChatDownloadEvent downloadEvent,final String info) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// dowloadBean is read when this runs, not when the callback was posted.
				pptDetail.put(dowloadBean.getFileid(), info);
				downloadEvent.onFinish(info);
			}
		});
	}
	
	private void callbackProgress(final AnyChatDownloadEvent downloadEvent,final int progress) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				downloadEvent.onProgress(progress);
			}
		});
	}
	
	/**
	 * Give an instance of anychatdownLoad
	 */
	public static AnyChatDownload getInstance() {
		// Built with the private constructor, so it has no bean or listener until start(map,
		// event) supplies them.
		if (main == null) {
			synchronized (AnyChatDownload.class) {
				if (main == null) {
					main = new AnyChatDownload();
				}
			}
		}
		return main;
	}
	/**
	 *cancel the downloading of the file
	 * @param fileid file identify
	 */
	public String cancel(String fileid) {
		StringBuilder builder = new StringBuilder();
		builder.append("{\"ctrlcode\":");
		builder.append(BRPPT_FILECTRL_CANCEL);
		builder.append(",\"fileid\":\"");
		builder.append(fileid);
		builder.append("\"}");
		// Polling stops before the cancel request, so no new progress or finish callbacks are
		// queued; ones already posted still run.
		handler.removeCallbacks(dowloadRunnable);
		return anyChatCoreSDK.SDKControl(91, builder.toString());
	}
	/**
	 *delete the file
	 * @param fileid file identify
	 */
	public String delete(String fileid) {
		StringBuilder builder = new StringBuilder();
		builder.append("{\"ctrlcode\":");
		builder.append(BRPPT_FILECTRL_DELETE);
		builder.append(",\"fileid\":\"");
		builder.append(fileid);
		builder.append("\"}");
		// Unlike cancel, this leaves any active polling running.
		return anyChatCoreSDK.SDKControl(91, builder.toString());
	}
	/**
	 *get file detailed information
	 * @param fileid file identify
	 */
	public String getInfo(String fileid) {
		StringBuilder builder = new StringBuilder();
		builder.append("{\"infocode\":");
		builder.append(BRPPT_FILEINFO_PPTDETAILS);
		builder.append(",\"fileid\":\"");
		builder.append(fileid);
		builder.append("\"}");
		return anyChatCoreSDK.SDKControl(92, builder.toString());
	}
	/**
	 *get file download status
	 * @param fileid file identify
	 * @return json with errorcode (0 means success) and progress
	 */
	public String getStatus(String fileid) {
		StringBuilder builder = new StringBuilder();
		builder.append("{\"infocode\":");
		builder.append(BRPPT_FILEINFO_DOWNLOAD_STATUS);
		builder.append(",\"fileid\":\"");
		builder.append(fileid);
		builder.append("\"}");
		return anyChatCoreSDK.SDKControl(92, builder.toString());
	}
	/**
	 *set save directory
	 * @param savepath save directory
	 */
	public void initAnyChatDownload(String savepath) {
		StringBuilder builder = new StringBuilder();
		builder.append("{\"savepath\":\"");
		builder.append(savepath);
		builder.append("\"}");
		anyChatCoreSDK.SDKControl(90, builder.toString());
	}
	
	/**
	 *start download the file
	 * @param map the map for start downloading the file
	 * @param downloadEvent DowloadEvent Object
	 */
	public String start(HashMap<String, String> map,AnyChatDownloadEvent downloadEvent) {
		this.downloadEvent = downloadEvent;
		// Replaces the bean and the listener, so an active poll chain from now on reports on this
		// file; the last constructor argument stays null.
		dowloadBean = new DowloadBean(map.get("fileid"), map.get("fileurl"), map.get("filemd5"), map.get("filetype"), null);
		StringBuilder downLoadInfo = new StringBuilder();
		downLoadInfo.append("{\"ctrlcode\":").append(BRPPT_FILECTRL_DOWNLOAD).append(",\"fileid\":\"").append(map.get("fileid"))
				.append("\", \"fileurl\":\"").append(map.get("fileurl")).append("\",\"filemd5\":\"")
				.append(map.get("filemd5")).append("\",\"filetype\":\"").append(map.get("filetype")).append("\"}");
		String errorCode = anyChatCoreSDK.SDKControl(91, downLoadInfo.toString());
		// The first poll runs 1 s after the request. Each call queues one more poll, and
		// removeCallbacks in cancel or in the poller clears every queued one.
		handler.postDelayed(dowloadRunnable, 1000);
		return errorCode;
	}
	
	
	/**
	 *start download the file
	 */
	public String start() {
		StringBuilder downLoadInfo = new StringBuilder();
		// Needs dowloadBean to be set, either by the constructor or by an earlier start(map,
		// event); the singleton starts without one.
		downLoadInfo.append("{\"ctrlcode\":").append(BRPPT_FILECTRL_DOWNLOAD).append(",\"fileid\":\"").append(dowloadBean.getFileid())
				.append("\", \"fileurl\":\"").append(dowloadBean.getFileurl()).append("\",\"filemd5\":\"")
				.append(dowloadBean.getFilemd5()).append("\",\"filetype\":\"").append(dowloadBean.getFiletype()).append("\"}");
		String errorCode = anyChatCoreSDK.SDKControl(91, downLoadInfo.toString());
		handler.postDelayed(dowloadRunnable, 1000);
		return errorCode;
	}

	/**
	 * Leaves the bean and the listener null and sends no save path; initAnyChatDownload sets one.
	 */
	private AnyChatDownload() {
		handler = new Handler();
		anyChatCoreSDK = AnyChatCoreSDK.getInstance(null);
	}
}
