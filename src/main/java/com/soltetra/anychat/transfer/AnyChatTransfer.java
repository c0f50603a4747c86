/*
 * Creates upload, point-to-point transfer and download tasks, and routes file-arrival callbacks
 * from the SDK. Each create method checks its arguments, keeps the new task in a field and returns
 * it. When a file arrives, any pending upload callback is completed first. For the field-based
 * arrival that is the newest single upload task; for the JSON arrival it is the entry keyed by
 * task guid in the static uploadEventHashMap. The same JSON then goes to every registered receive
 * listener if the sender id is not 0. A closed link fails all guid-keyed uploads at once.
 */
package com.soltetra.anychat.transfer;

import com.soltetra.anychat.main.AnyChatJournal;
import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.util.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 文件相关总调度类，包含离线文件下载，文件上传，文件传输
 * @see com.soltetra.anychat.transfer.AnyChatFileOpt
 *
 */
public class AnyChatTransfer {
	private AnyChatFileOpt fileOpt;                             // 文件管理器
	private AnyChatDownloadTask downloadTask;                   // 文件下载管理器
	private AnyChatUploadTask uploadTask;                       // 文件上传管理器
	private AnyChatTransferTask transferTask;                   // 文件传输管理器
	private AnyChatFileUploadEvent onFileUploadDone;
	
	// 根据文件上传的guid来寻找对应的回调，多文件上传时使用
	public static HashMap<String,AnyChatFileUploadEvent> uploadEventHashMap;                  
	/**
	 * Listeners for received files.
	 */
	private CopyOnWriteArraySet<AnyChatFileReceivedEvent> mfileReceivedEvent;
	
	public AnyChatTransfer(AnyChatFileOpt fileOpt){
		// On null fileOpt the constructor logs and returns before the listener set is created,
		// leaving both fields null.
		if(fileOpt == null){
			AnyChatJournal.error("fileOpt = " + fileOpt);
			return;
		}
		mfileReceivedEvent = new CopyOnWriteArraySet<AnyChatFileReceivedEvent>();
		this.fileOpt = fileOpt;
	}
	
	public void OnAnyChatLinkCloseMessage(int dwErrorCode){
		// Each pending upload callback gets the link's error code and a null result, then the
		// whole map is dropped, so a later arrival finds no pending uploads.
		if(uploadEventHashMap != null) {
			for(Map.Entry<String, AnyChatFileUploadEvent> entry : uploadEventHashMap.entrySet()){
				AnyChatFileUploadEvent value = entry.getValue();
				value.onFileUploadDone(new AnyChatResult(dwErrorCode), null);
			}
			uploadEventHashMap = null;
		}
	}
	
	/**
	 * 接收文件
	 * @param dwUserid
	 * @param FileName
	 * @param TempFilePath
	 * @param dwFileLength
	 * @param wParam
	 * @param lParam
	 * @param dwTaskId
	 */
	public void OnAnyChatTransFile(int dwUserid, String FileName,
			String TempFilePath, int dwFileLength, int wParam, int lParam,
			int dwTaskId) {
		
		// Builds the payload passed both to the upload callback and to the receive listeners.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("dwUserid", dwUserid);
		jsonObject.put("FileName", FileName);
		jsonObject.put("TempFilePath", TempFilePath);
		jsonObject.put("dwFileLength", dwFileLength);
		jsonObject.put("dwTaskId", dwTaskId);

		// Reports completion to the most recent single upload task on the next file received,
		// whoever sent it.
		if(uploadTask != null) {    // 上传完成的回调
			if(uploadTask.onFileUploadDone != null) {
				uploadTask.onFileUploadDone.onFileUploadDone(new AnyChatResult(0, "上传成功"), jsonObject);
				// Cleared after one report so the same task is not completed twice.
				uploadTask = null;
			}
		}

		if (0 == mfileReceivedEvent.size()) {
			return;
		}
		// Arrivals from user id 0 can still complete an upload above but are not passed to
		// listeners.
		if (0 != dwUserid) {
			for (AnyChatFileReceivedEvent mReceivedEvent : mfileReceivedEvent) {
				mReceivedEvent.onFileReceived(jsonObject);
			}
		}
	}
	
	/*
	 * 创建一个上传任务，用于上传文件
	 * localPath  本地文件路径
	 * flags      常用的flags
	 * talkId     文件传输相关ID
	 * info       文件上传描述
	 * result     文件回调
	 * return 上传任务
	 */
	public AnyChatUploadTask createFileUploadTask(String localPath, int flags, String talkId, String info, AnyChatFileUploadEvent result) {
		// Each call replaces uploadTask, so only the newest single upload is completed by the next
		// arrival.
		if(localPath == null){
			AnyChatJournal.error("localPath = " + localPath);
			return null;
		}
		if(result == null){
			AnyChatJournal.error("onFileUploadDone = " + result);
			return null;
		}
		uploadTask = new AnyChatUploadTask(localPath, flags, talkId, info, result);
		return uploadTask;
	}
	/*
	 * 创建一个上传任务，用于上传文件
	 * anyChatFileUploadOpt 多文件上传接口
	 * return 上传任务
	 */
	public AnyChatUploadTask createFileUploadTask(AnyChatFileUploadOpt anyChatFileUploadOpt, AnyChatFileUploadEvent result) {
		if(anyChatFileUploadOpt == null){
			AnyChatJournal.error("anyChatFileUploadOpt = " + anyChatFileUploadOpt);
			return null;
		}
		String localPath = anyChatFileUploadOpt.getLocalPath();
		if(localPath == null){
			AnyChatJournal.error("localPath = " + localPath);
			return null;
		}
		if(result == null){
			AnyChatJournal.error("onFileUploadDone = " + result);
			return null;
		}
		// Also replaces uploadTask, so this task's field callback can be completed by the next
		// field-based arrival.
		uploadTask = new AnyChatUploadTask(anyChatFileUploadOpt, result);
		return uploadTask;
	}
	
	/**
	 * 创建传输任务，点对点发送文件
	 * @param dwToUserid
	 * @param localPath
	 * @param overtime
	 * @param mReceiverEvent
	 * @return
	 */
	public AnyChatTransferTask createFileTransferTask(int dwToUserid, String localPath,int overtime, AnyChatFileTransferEvent mReceiverEvent)
	{
		if(localPath == null){
			AnyChatJournal.error("localPath = " + localPath);
			return null;
		}
		if(mReceiverEvent == null){
			AnyChatJournal.error("onFileTransferDone = " + mReceiverEvent);
			return null;
		}
		// overtime becomes the task's polling interval in seconds.
		transferTask = new AnyChatTransferTask(dwToUserid, localPath, overtime, mReceiverEvent);
		return transferTask;
	}
	
	
	/**
	 * 创建下载任务，离线文件下载
	 * @param savepath
	 * @param title
	 * @param fileurl
	 * @param taskid
	 * @param downloadpos
	 * @param maxspeed
	 * @param onTaskStatusChanged
	 * @return
	 */
	public AnyChatDownloadTask createFileDownloadTask(String savepath,String title, String fileurl,
			String taskid, int downloadpos, int maxspeed, AnyChatTaskStatusChangedEvent onTaskStatusChanged) {
		if(onTaskStatusChanged == null){
			AnyChatJournal.error("onTaskStatusChanged = " + onTaskStatusChanged);
			return null;
		}
		if(savepath == null){
			AnyChatJournal.error("savepath = " + savepath);
			return null;
		}
		if(fileurl == null){
			AnyChatJournal.error("fileurl = " + fileurl);
			return null;
		}
		// downloadpos and maxspeed are passed through unchecked; title and taskid may be null.
		downloadTask = new AnyChatDownloadTask(savepath, title, fileurl, taskid, downloadpos, maxspeed, onTaskStatusChanged);
		return downloadTask;
	}
	
	/**
	 * 透明传输，接收文件
	 * @param mExtTransFile
	 */
	public void OnAnyChatTransFile(String mExtTransFile) {
		String pathName = null;
		String fileName = null;
		int dwFileLength = 0;
		int dwTaskId = 0;
		int user_id = 0;
		String taskId = null;
		try {
			// Expected keys are userid, pathname, length, filename, taskid and taskguid; if
			// parsing stops early, fields not yet read keep 0 or null and the file is still
			// reported.
			JSONObject mJsonObject = new JSONObject(mExtTransFile);
			user_id = mJsonObject.getInt("userid");
			pathName = mJsonObject.getString("pathname");
			dwFileLength = mJsonObject.getInt("length");
			fileName = mJsonObject.getString("filename");
			dwTaskId = mJsonObject.getInt("taskid");
			taskId = mJsonObject.getString("taskguid");
		} catch (Exception e) {
			AnyChatJournal.error("szJsonStr = " + mExtTransFile);
		}
		
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("dwUserid", user_id);
		jsonObject.put("FileName", fileName);
		jsonObject.put("TempFilePath", pathName);
		jsonObject.put("dwFileLength", dwFileLength);
		jsonObject.put("dwTaskId", dwTaskId);
		jsonObject.put("taskId", taskId);
		
		// The taskguid picks the matching upload callback, which fires once and is removed; a null
		// taskId finds no entry, and once no uploads remain the map is set to null.
		if(uploadEventHashMap != null) {   
			if(uploadEventHashMap.containsKey(taskId)) {   // 上传完成回调
				AnyChatFileUploadEvent fileUploadEvent = uploadEventHashMap.get(taskId);
				fileUploadEvent.onFileUploadDone(new AnyChatResult(0, "上传成功"), jsonObject);
				uploadEventHashMap.remove(taskId);
			}
			
			if(uploadEventHashMap.isEmpty()) {   // 上传完成回调清空
				uploadEventHashMap = null;
			}
		}
		
		if (0 == mfileReceivedEvent.size()) {
			return;
		}
		// Sender id 0, which includes the default when userid could not be parsed, is not reported
		// to listeners.
		if (0 != user_id) {
			for (AnyChatFileReceivedEvent mReceivedEvent : mfileReceivedEvent) {
				mReceivedEvent.onFileReceived(jsonObject);
			}
		}

	}
	
	/**
	 * 注册文件接受回调
	 * @param fileReceived
	 */
	public void registerFileReceivedEvent(
			AnyChatFileReceivedEvent fileReceived) {
		if(fileReceived == null){
			AnyChatJournal.error("fileReceived = " + fileReceived);
			return;
		}
		// The set ignores a listener already registered.
		mfileReceivedEvent.add(fileReceived);
	}
	
	/**
	 * 反注册文件接受回调
	 * @param fileReceived
	 */
	public void unRegisterFileReceivedEvent(
			AnyChatFileReceivedEvent fileReceived) {
		if(fileReceived == null){
			AnyChatJournal.error("fileReceived = " + fileReceived);
			return;
		}
		mfileReceivedEvent.remove(fileReceived);
	}
}
