package com.soltetra.anychat.microphone;

/**
 * 音频采集设备的参数信息
 */
public class AnyChatAudioOpt {

	// 音频采集模式选择
	public enum AnyChatCaptureMode {
		BRAC_CAPTURE_MODE_SPEAK(0),			//说话模式(默认值)
		BRAC_CAPTURE_MODE_SING(1),			//唱歌模式
		BRAC_CAPTURE_MODE_KARAOKE(2),		//KTV模式
		BRAC_CAPTURE_MODE_LINE(3);			//线路采集
		
		/**
		 * Integer code passed to the SDK as option 5.
		 */
		protected int captureMode;
		AnyChatCaptureMode(int captureMode) {
			this.captureMode = captureMode;
		}
	}

	public enum AnyChatMicBoost {
		BRAC_MIC_BOOST_UNKNOW(-1),	//未成功读取当前功能状态
		BRAC_MIC_BOOST_CANCEL(0),	//不做麦克风选择和麦克风增强
		BRAC_MIC_BOOST_SELECT(1),	//只做麦克风选择，不做麦克风增强
		BRAC_MIC_BOOST_NONE(2);		//既不做麦克风选择，也不做麦克风增强
		
		/**
		 * Integer code sent as option 6; -1 means the value is not written.
		 */
		protected int boots;
		AnyChatMicBoost(int boots) {
			this.boots = boots;
		}
	}
	
	// 播放驱动处理策略
	public enum AnyChatPlayDrvCtrl {
		BRAC_PLAYDRV_CTRL_DEFAULT(0),	//根据具体的音频硬件，自动选定采集策略
		BRAC_PLAYDRV_CTRL_DSOUND(1),	//强制使用DSOUND，直接使用音频采集硬件
		BRAC_PLAYDRV_CTRL_WAVEOUT(2);	//强制使用WAVEOUT，使用播放DEVICE
		
		protected int drvCtrl;
		AnyChatPlayDrvCtrl(int drvCtrl) {
			this.drvCtrl = drvCtrl;
		}
	}
	
	// 录音驱动处理策略
	public enum AnyChatRecordDrvCtrl {
		BRAC_RECORDDRV_CTRL_DEFAULT(0),	//根据具体的音频硬件，自动选定采集策略
		BRAC_RECORDDRV_CTRL_DSOUND(1),	//强制使用DSOUND，直接使用音频采集硬件
		BRAC_RECORDDRV_CTRL_WAVEOUT(2);	//强制使用WAVEOUT，使用播放DEVICE，即使用回声消除的设备
		
		protected int drvCtrl;
		AnyChatRecordDrvCtrl(int drvCtrl) {
			this.drvCtrl = drvCtrl;
		}
	}
	
	// 值为-1的参数不会写入SDK
	public int isCaptureDevice = -1;					// 是否音频采集设备(0:不是，1:是)
	public int vadctrl = -1;							// VAD控制参数
	/**
	 * nsctrl and echoctrl default to 1, not -1, so a fresh AnyChatAudioOpt always writes options 2
	 * and 3 when applied.
	 */
	public int nsctrl = 1;								// 噪声抑制参数（默认值1）(0:禁用，1:启用)
	public int echoctrl = 1;							// 回声消除参数（默认值1）(0:禁用，1:启用)
	public int agcctrl = -1;							// 自动增益参数
	/**
	 * Stored as the plain int code, here 0, rather than the enum, so any int read back from the
	 * SDK can be held.
	 */
	public int capturemode = AnyChatCaptureMode.BRAC_CAPTURE_MODE_SPEAK.captureMode;	// 音频采集模式（默认值0）
	/**
	 * setMicrophoneOpt reads micboost.boots; getMicrophones picks the constant that matches the
	 * SDK's code.
	 */
	public AnyChatMicBoost micboost = AnyChatMicBoost.BRAC_MIC_BOOST_UNKNOW;	// 麦克风增强
	public int autoparam = -1;							// 是否自动调节前处理参数（默认值-1）(0:不自动调节，1:自动调节)
	public int monobitrate = -1;						// 单声道比特率
	public int stereobitrate = -1;						// 双声道比特率
	public int playdrvctrl = -1;						// 播放驱动处理策略
	public int softvolmode = -1;						// 软件音量模式（默认值-1）(0:不使用软件音量，1:使用软件音量)
	public int recorddrvctrl = -1;						// 录音驱动处理策略
	public int echodelay = -1;							// 监测回声延迟时间
	public int nslevel = -1;							// 噪音抑制级别
	public int recordaudiobr = -1;						// 采集音频码率
}
