/*
 * Carries the server address, user identity, credentials and result listener that AnyChatLogin
 * reads when it connects and logs in. The constructor fills the nickname, string user id,
 * password, address and listener. The signature fields, numeric user id and integration parameter
 * are set afterwards through setters, most of which return this so calls can be chained. Values
 * are stored as given and read back by getters without any checking.
 */
package com.soltetra.anychat.main;

import com.soltetra.anychat.login.AnyChatLoginEvent;

/**初始化选项
 */
public class AnyChatInitOpt {
	private String nickName;//用户昵称
	private String password;//密码
	/**
	 * Kept as a string and converted to int by AnyChatLogin for signature login; stays "-1" unless
	 * setUserId is called.
	 */
	private String userId="-1";//用户编号
	private String strUserId; //字符串用户编号
	private String serverIp;//服务器ip
	private int serverPort;//服务器端口
	/**
	 * Defaults to "", which AnyChatLogin treats as unset, so password login is used when a
	 * password is supplied.
	 */
	private String sign="";//签名后的字符串
    private String appId;//应用ID
    /**
     * Stays 0 unless setTimeStamp is called, and is passed unchanged to signature login.
     */
    private int timeStamp;//时间戳
    private String strparam;//集成参数
    private AnyChatLoginEvent loginEvent;//登录事件
    
	/**
	 * Leaves userId at "-1", sign at "" and appId, timeStamp and strparam unset, so these have to
	 * be set before AnyChatLogin is built if signature login is wanted.
	 */
	public AnyChatInitOpt(String nickName,  String strUserId, String password,String serverIp, int serverPort,AnyChatLoginEvent loginEvent) {
		super();
		this.nickName = nickName;
		this.strUserId = strUserId;
		this.serverIp = serverIp;
		this.serverPort = serverPort;
		this.loginEvent=loginEvent;
		// A null password, combined with an empty sign, makes AnyChatLogin fall back to signature
		// login.
		this.password=password;
	}

	public String getAppId() {
		return appId;
	}

	public AnyChatLoginEvent getLoginEvent() {
		return loginEvent;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPassword() {
		return password;
	}

	public String getServerIp() {
		return serverIp;
	}
	public int getServerPort() {
		return serverPort;
	}

	public String getSign() {
		return sign;
	}

	public String getStrParam() {
		return strparam;
	}

	public String getStruserid() {
		return strUserId;
	}

	public int getTimeStamp() {
		return timeStamp;
	}

	public String getUserId() {
		return userId;
	}

	public AnyChatInitOpt setAppId(String appId) {
		this.appId = appId;
		return this;   
	}

	public void setLoginEvent(AnyChatLoginEvent loginEvent) {
		this.loginEvent = loginEvent;
	}
	
	
	   
	public AnyChatInitOpt setNickName(String nickName) {
		this.nickName = nickName;
		return this;
	}
   
	public AnyChatInitOpt setServerIp(String serverIp) {
		this.serverIp = serverIp;
		return this;
	}
	
	public AnyChatInitOpt setServerPort(int serverPort) {
		this.serverPort = serverPort;
		return this;
	}
	
	public AnyChatInitOpt setSign(String sign) {
		this.sign = sign;
		return this;
	}

	public AnyChatInitOpt setStrParam(String strparam) {
		this.strparam = strparam;
		return this;
	}

	public AnyChatInitOpt setStruserid(String strUserId) {
		this.strUserId = strUserId;
		return this;
	}

	/**
	 * Like setLoginEvent, this returns void and so ends a setter chain.
	 */
	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}

	public AnyChatInitOpt setUserId(String userId) {
		this.userId = userId;
		return this;
	}
	
	
	/**
	 * Every entry is prefixed by a full-width comma, so the result starts with one; userId and the
	 * listener are left out, while password and sign appear as given.
	 */
	public String toStrInitOpt(){
		StringBuffer strOpt = new StringBuffer();
		strOpt.append(   "，nickName="+ nickName)
              .append(    "，strUserId="+ strUserId)
              .append(    "，serverIp="+ serverIp)
              .append(    "，serverPort="+ serverPort)
              .append(    "，password="+ password)
              .append(    "，sign="+ sign)
              .append(    "，appId="+ appId)
              .append(    "，timeStamp="+ timeStamp)
              .append(    "，strparam="+ strparam);
		return strOpt.toString();
	}
}
