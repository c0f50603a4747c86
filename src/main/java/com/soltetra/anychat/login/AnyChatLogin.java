/*
 * Opens a server connection and immediately sends a login request from the constructor, using the
 * values held by an AnyChatInitOpt. A non-empty sign selects signature login through LoginEx.
 * Otherwise a non-null password selects Login, and with neither it still falls back to LoginEx.
 * The outcome arrives later through the OnAnyChat callbacks, which turn failures into
 * AnyChatResult objects with a code and message and hand them to the listener taken from the
 * options.
 */
package com.soltetra.anychat.login;

import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.main.AnyChatInitOpt;
import com.soltetra.anychat.main.AnyChatJournal;
import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.util.AnyChatConverterUtils;
import com.soltetra.anychat.util.AnyChatErrorMsg;

public class AnyChatLogin {
    private  AnyChatCoreSDK mAnyChatCoreSDK; 
    private  AnyChatInitOpt mInitOpt; 
    private AnyChatLoginEvent mLoginEvent;
	public AnyChatLogin(AnyChatInitOpt initOpt) {
		this.mInitOpt=initOpt;
		// The listener is read once here, so calling setLoginEvent on the options afterwards does
		// not change where results go.
		mLoginEvent=initOpt.getLoginEvent();
		//连接
		mAnyChatCoreSDK = AnyChatCoreSDK.getInstance(null);
	    // Login is requested right after Connect, without waiting for the connect callback.
	    mAnyChatCoreSDK.Connect(mInitOpt.getServerIp(), mInitOpt.getServerPort());
	   //登录签名 
	    String nickName=mInitOpt.getNickName(); 
	    // The options keep the user id as a string that defaults to "-1"; it is converted here
	    // only for LoginEx.
	    int userId= AnyChatConverterUtils.toInt(mInitOpt.getUserId());
        String strUserId=mInitOpt.getStruserid();       
        String appId=mInitOpt.getAppId();
        int timeStamp =mInitOpt.getTimeStamp();
        String sign =mInitOpt.getSign();
        String strparam =mInitOpt.getStrParam();
        // sign defaults to "" in AnyChatInitOpt, so an empty sign is treated as unset and password
        // login is used when a password is supplied.
        if(mInitOpt.getSign()!=null && mInitOpt.getSign().length()>0){
        	//签名登录  
			mAnyChatCoreSDK.LoginEx(nickName, userId,strUserId,appId,timeStamp,sign,strparam);
		} 
        //密码登录
        else if(mInitOpt.getPassword()!=null){
        	// An empty but non-null password still takes this branch.
        	mAnyChatCoreSDK.Login(nickName,  mInitOpt.getPassword()); 
        }else{
        	//默认仍使用签名登录
			mAnyChatCoreSDK.LoginEx(nickName, userId,strUserId,appId,timeStamp,sign,strparam); 
        }
	}
   
	/**连接消息
	 * @param link
	 */
	public void OnAnyChatConnectMessage(boolean link){
		// A successful connection raises no event; only a failure is reported, with the fixed code
		// 101 through onDisconnect.
		if(!link){
		   	AnyChatResult result=new AnyChatResult(101,
		   			AnyChatErrorMsg.getErrorMsg(101));		
		   	mLoginEvent.onDisconnect(result);
		}
	}
	/**登录消息
	 * @param dwUserId
	 * @param dwErrorCode
	 */
	public void OnAnyChatLoginMessage(int dwUserId, int dwErrorCode){
		    if(mLoginEvent!=null){		    	
		    	 // Code 0 means success; every other code is treated as a failed login and
		    	 // reported as a disconnect.
		    	 if(dwErrorCode==0){ //登录成功
		    		 mLoginEvent.onLogin(dwUserId);
		    		 AnyChatJournal.info("userId="+dwUserId);
	 	    	}else{		    		
	 				AnyChatResult result=new AnyChatResult(dwErrorCode, 
	 						AnyChatErrorMsg.getErrorMsg(dwErrorCode));	 				
	 				mLoginEvent.onDisconnect(result);
	 				AnyChatJournal.info("result.errCode="+result.errCode+"，result.errMsg="+result.errMsg);
				 }			    	 
		    } 
	}
	//意外链接关闭
    public void OnAnyChatLinkCloseMessage(int dwErrorCode)
    {
    }

}
