/*
 * Wraps the SDK's list of audio capture devices and the audio option settings held in the shared
 * AnyChatCoreSDK instance. getMicrophones enumerates the device names, reads the current option
 * values into one AnyChatAudioOpt per device and builds an AnyChatMicrophone for each, and
 * getMicrophone picks the flagged one from that list. Building an object with options calls
 * setMicrophoneOpt, which writes every field not equal to -1 to the SDK, so options are global to
 * the SDK rather than per device. open, close and getMicrophoneState all act through the same
 * static SDK instance.
 */
package com.soltetra.anychat.microphone;

import com.soltetra.anychat.AnyChatCoreSDK;

import java.util.ArrayList;
import java.util.List;

public class AnyChatMicrophone {
	/**
	 * Shared by every instance and static method; whichever entry point runs first fetches it.
	 */
	private static AnyChatCoreSDK anychatCoreSDK;	
	public String deviceName;							// 音频采集设备唯一标识
	/**
	 * getMicrophones sets this to the device's 1-based position in the enumerated list; objects
	 * built directly keep -1.
	 */
	private int deviceIndex = -1;						// 音频采集设备索引号
	private boolean isUsed = false;						// 该音频采集设备是否被选中
	private AnyChatAudioOpt microphoneOpt;
	
	public AnyChatMicrophone(AnyChatAudioOpt microphoneOpt) {
		if(anychatCoreSDK == null) {
			anychatCoreSDK = AnyChatCoreSDK.getInstance(null);
		}
		setMicrophoneOpt(microphoneOpt);
	}

	/**
	 * Selects the first enumerated device and pushes default options to the SDK. With no devices
	 * nothing is selected, and getMicrophoneOpt then returns null.
	 */
	public AnyChatMicrophone() {
		if(anychatCoreSDK == null) {
			anychatCoreSDK = AnyChatCoreSDK.getInstance(null);
		}
		String[] tempVideoCapture = anychatCoreSDK.EnumAudioCapture();
		if(tempVideoCapture != null && tempVideoCapture.length > 0) {
			anychatCoreSDK.SelectAudioCapture(tempVideoCapture[0]);
			this.setMicrophoneOpt(new AnyChatAudioOpt());
		}
	}
	
	/**
	 * 获取被选中的音频采集设备
	 * @return 音频采集设备
	 */
	public static AnyChatMicrophone getMicrophone() {
		// Each call enumerates again and rebuilds every object, so the result is a new instance,
		// never one returned earlier.
		List<AnyChatMicrophone> microphoneList = getMicrophones();
		if(microphoneList != null && microphoneList.size() > 0) {
			for(AnyChatMicrophone microphone : microphoneList) {
				if(microphone.getIsUsed()) {
					return microphone;
				}
			}
		}
		// Reached when nothing is enumerated or no entry is flagged as used.
		return null;
	}
	
	/**
	 *枚举系统所有的音频采集设备
	 * @return 音频采集设备的列表
	 */
	public static List<AnyChatMicrophone> getMicrophones() {
		if(anychatCoreSDK == null) {
			anychatCoreSDK = AnyChatCoreSDK.getInstance(null);
		}
		String[] tempMicrophone = anychatCoreSDK.EnumAudioCapture();
		if(tempMicrophone != null && tempMicrophone.length != 0) {
			List<AnyChatMicrophone> lstMicrophone = new ArrayList<AnyChatMicrophone>();
			String cur = anychatCoreSDK.GetCurAudioCapture();
			// True when the SDK reports no current device, in which case the loop selects the
			// first enumerated one.
			Boolean isFirstOpend = true;
			if(cur != null && !cur.isEmpty()) {
				isFirstOpend = false;
			}
			// Starts at 1 so deviceIndex is 1-based: for three devices the indices are 1, 2 and 3,
			// and the names come from positions 0 to 2.
			for (int i = 1; i <= tempMicrophone.length; i++) {
				String deviceName = tempMicrophone[i - 1];
				//读取当前音频采集设备设置
				AnyChatAudioOpt microphoneOpt = new AnyChatAudioOpt();
				// The same options are read on every pass, so each device in the list carries
				// identical settings.
				microphoneOpt.vadctrl = AnyChatCoreSDK.GetSDKOptionInt(1);
				microphoneOpt.nsctrl = AnyChatCoreSDK.GetSDKOptionInt(2);
				microphoneOpt.echoctrl = AnyChatCoreSDK.GetSDKOptionInt(3);
				microphoneOpt.agcctrl = AnyChatCoreSDK.GetSDKOptionInt(4);
				microphoneOpt.capturemode = AnyChatCoreSDK.GetSDKOptionInt(5);
				// Picks the constant whose code the SDK reports; an unknown code keeps UNKNOW.
				int micBoost = AnyChatCoreSDK.GetSDKOptionInt(6);
				for (AnyChatAudioOpt.AnyChatMicBoost boost : AnyChatAudioOpt.AnyChatMicBoost.values()) {
					if (boost.boots == micBoost) {
						microphoneOpt.micboost = boost;
					}
				}
				microphoneOpt.autoparam = AnyChatCoreSDK.GetSDKOptionInt(7);
				microphoneOpt.monobitrate = AnyChatCoreSDK.GetSDKOptionInt(8);
				microphoneOpt.stereobitrate = AnyChatCoreSDK.GetSDKOptionInt(9);
				microphoneOpt.playdrvctrl = AnyChatCoreSDK.GetSDKOptionInt(70);
				microphoneOpt.softvolmode = AnyChatCoreSDK.GetSDKOptionInt(73);
				microphoneOpt.recorddrvctrl = AnyChatCoreSDK.GetSDKOptionInt(74);
				microphoneOpt.echodelay = AnyChatCoreSDK.GetSDKOptionInt(75);
				microphoneOpt.nslevel = AnyChatCoreSDK.GetSDKOptionInt(76); 
				microphoneOpt.recordaudiobr = AnyChatCoreSDK.GetSDKOptionInt(11);
				// The constructor writes these values straight back to the SDK, skipping any that
				// are -1.
				AnyChatMicrophone microphone = new AnyChatMicrophone(microphoneOpt);
				
				microphone.setDeviceName(deviceName);
				microphone.setDeviceIndex(i);
				
				// With a device already current, only names equal to it ignoring case are flagged;
				// if names repeat, every copy is flagged.
				if(!isFirstOpend) {
					if(deviceName.equalsIgnoreCase(anychatCoreSDK.GetCurAudioCapture())) {
						microphone.setIsUsed(true);					
					}
				} else {
					// Selects the first device and clears the flag, so later devices take the
					// branch above and are compared with this newly selected name.
					anychatCoreSDK.SelectAudioCapture(deviceName);
					microphone.setIsUsed(true);
					isFirstOpend = false;
				}
			
				lstMicrophone.add(microphone);
			}
			return lstMicrophone;
		} else {
			// An empty or null enumeration gives null, not an empty list.
			return null;
		}
	}
	
	/**
	 * 获取音频采集设备索引号
	 * @return 音频采集设备索引号
	 */
	public int getDeviceIndex() {
		return deviceIndex;
	}
	
	/**
	 * 获取音频采集设备唯一标识
	 * @return 音频采集设备唯一标识
	 */
	public String getDeviceName() {
		return deviceName;
	}
	
	/**
	 * 获取该音频采集设备是否被当前用户选中作为音频采集设备
	 * @return 是否被选为音频采集设备
	 */
	public boolean getIsUsed() {
		return isUsed;
	}
	
	public AnyChatAudioOpt getMicrophoneOpt() {
		return microphoneOpt;
	}
	/**
	 * 获取麦克风状态
	 * @param userId 用户Id
	 * @return true:麦克风开启；false:麦克风关闭
	 */
	public boolean getMicrophoneState(String userId) {
		// Throws NumberFormatException if userId is not a decimal int.
		int userid = Integer.parseInt(userId);
		// Only an SDK result of exactly 1 counts as on.
		return anychatCoreSDK.GetSpeakState(userid) == 1;
	}
	/**
	 * 关闭音频采集设备
	 * @return 操作码，0表示操作成功
	 */
	public int close() {
		// Passes -1 and 0 (open passes -1 and 1) and returns the SDK's code unchanged.
		int result = anychatCoreSDK.UserSpeakControl(-1, 0);
		return result;
	}
	
	/**
	 * 打开音频采集设备
	 * @return 操作码，0表示操作成功
	 */
	public int open() {
		int result = anychatCoreSDK.UserSpeakControl(-1, 1);
		return result;
	}

	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}
	
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	
	public void setIsUsed(boolean isUsed) {
		this.isUsed = isUsed;
	}
	
	/**
	 * A null argument does nothing and keeps the stored options. Each field equal to -1 is
	 * skipped; the others go to the same SDK option key that getMicrophones reads that field from.
	 * micboost must be non-null because its code is read.
	 */
	public void setMicrophoneOpt(AnyChatAudioOpt microphoneOpt) {
		if (microphoneOpt != null) {
			int result;
			result = microphoneOpt.vadctrl;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(1, result);
			}
			result = microphoneOpt.nsctrl;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(2, result);
			}
			result = microphoneOpt.echoctrl;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(3, result);
			}
			result = microphoneOpt.agcctrl;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(4, result);
			}
			result = microphoneOpt.capturemode;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(5, result);
			}
			// UNKNOW carries -1, so the default micboost is never written.
			result = microphoneOpt.micboost.boots;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(6, result);
			}
			result = microphoneOpt.autoparam;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(7, result);
			}
			result = microphoneOpt.monobitrate;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(8, result);
			}
			result = microphoneOpt.stereobitrate;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(9, result);
			}
			result = microphoneOpt.playdrvctrl;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(70, result);
			}
			result = microphoneOpt.softvolmode;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(73, result);
			}
			result = microphoneOpt.recorddrvctrl;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(74, result);
			}
			result = microphoneOpt.echodelay;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(75, result);
			}
			result = microphoneOpt.nslevel;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(76, result);
			}
			result = microphoneOpt.recordaudiobr;
			if (result != -1) {
				AnyChatCoreSDK.SetSDKOptionInt(11, result);
			}
			
			// Stores the passed object itself, so later edits to it show in getMicrophoneOpt but
			// reach the SDK only through another setMicrophoneOpt call.
			this.microphoneOpt = microphoneOpt;
		}
	}
}
