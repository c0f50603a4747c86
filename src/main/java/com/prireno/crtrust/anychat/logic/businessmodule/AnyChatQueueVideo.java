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
 * Remote recording queue: logs in to AnyChat if needed, joins the service area and queue, and forwards queue progress and agent calls to registered pages.
 * Once the call starts it stops taking video call events; the video page registers for them itself.
 */
public class AnyChatQueueVideo implements AnyChatLoginEvent, AnyChatQueueEvent, AnyChatVideoCallEvent {

    private static final int QUEUE_ROLE_CLIENT = 0; // AnyChatQueueRole.BRAC_QUEUE_OPT_ROLE_CLIENT
    private static final int QUEUE_PRIORITY = 10;

    private static AnyChatQueueVideo instance;

    /**
     * Copy-on-write, so a callback can unregister during notification without breaking the loop.
     */
    private final List<AnyChatQueueCallBack> mCallBacks = new CopyOnWriteArrayList<>();
    /** Time the queue was entered (ms), 0 when not queueing. */
    private long mQueueStartTime;
    /** Queue attribute: business data plus route parameters (such as the booking number). */
    private String mQueueAttribute;

    public static synchronized AnyChatQueueVideo getInstance() {
        if (instance == null) {
            instance = new AnyChatQueueVideo();
        }
        return instance;
    }

    public void registerAnyChatQueueCallBack(AnyChatQueueCallBack callBack) {
        // Uses equals, so the same callback registered twice is notified only once.
        if (!mCallBacks.contains(callBack)) {
            mCallBacks.add(callBack);
        }
    }

    public void unregisterAnyChatQueueCallBack(AnyChatQueueCallBack callBack) {
        mCallBacks.remove(callBack);
    }

    /**
     * @param routeParams  route parameters, e.g. reservationNo (booking number)
     * @param businessJson VideoCallModel as JSON: strUserId is the login user, params.userName the nickname
     */
    public void enterQueue(Map<String, String> routeParams, String businessJson) {
        // Parsed twice: business stays unchanged for the login fields, while attribute also gets
        // the route parameters. A route key that matches a business key overwrites it only in the
        // attribute.
        JSONObject business = new JSONObject(businessJson);
        JSONObject attribute = new JSONObject(businessJson);
        for (Map.Entry<String, String> entry : routeParams.entrySet()) {
            attribute.put(entry.getKey(), entry.getValue());
        }
        mQueueAttribute = attribute.toString();
        // Registered before login so an agent call during queueing reaches this object.
        AnyChatSDK.getInstance().registerVideoCallEvent(this);
        // When already logged in, login is skipped; otherwise onLogin calls enterArea.
        if (ApiHelper.isLogin) {
            enterArea();
            return;
        }
        JSONObject params = business.optJSONObject("params");
        // A missing params object gives an empty nickname.
        String nickName = params == null ? "" : params.optString("userName");
        AnyChatInitOpt initOpt = new AnyChatInitOpt(nickName, business.optString("strUserId"), null,
                ApiHelper.getServerIp(), ApiHelper.getServerPort(), this).setAppId(ApiHelper.getAppId());
        // Seconds since the epoch, cast to int.
        initOpt.setTimeStamp((int) (System.currentTimeMillis() / 1000));
        AnyChatSDK.getInstance().login(initOpt);
    }

    /**
     * Time in the queue (seconds).
     */
    public long getQueueTime() {
        // Example: entered 90,500 ms ago gives 90; the division truncates.
        return mQueueStartTime == 0 ? 0 : (System.currentTimeMillis() - mQueueStartTime) / 1000;
    }

    /**
     * Cancels queueing and leaves the service area.
     */
    public void cancelQueueingLeaveArea() {
        mQueueStartTime = 0;
        AnyChatSDK.getInstance().unregisterVideoCallEvent(this);
        AnyChatSDK.getInstance().leaveArea(null);
    }

    /**
     * Rejects (hangs up) the agent call and leaves the service area.
     */
    public void cancelVideoCallLeaveArea(int agentId) {
        // Hangs up first, then leaves the area through the normal cancel path.
        AnyChatSDK.getInstance().hungupVideoCall(agentId);
        cancelQueueingLeaveArea();
    }

    private void enterArea() {
        AnyChatSDK.getInstance().enterArea(ApiHelper.getAreaId(), new AnyChatCallbackEvent() {
            @Override
            public void onCallbackEvent(AnyChatResult result, JSONObject data) {
                // Any non-zero errCode stops here and the queue is not entered.
                if (result.errCode != 0) {
                    notifyEnterQueueFailure(result);
                    return;
                }
                AnyChatQueueOpt queueOpt = new AnyChatQueueOpt(QUEUE_ROLE_CLIENT, QUEUE_PRIORITY);
                // Reads the attribute when the area callback arrives, so it uses the latest
                // enterQueue call.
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

    // ---- login ----

    @Override
    public void onLogin(int userId) {
        ApiHelper.isLogin = true;
        enterArea();
    }

    @Override
    public void onDisconnect(AnyChatResult result) {
        // Clearing the flag makes the next enterQueue log in again. Registered pages see a
        // disconnect as an enter-queue failure, even mid-queue.
        ApiHelper.isLogin = false;
        notifyEnterQueueFailure(result);
    }

    // ---- queue ----

    @Override
    public void onEnterQueueDone(AnyChatResult result, JSONObject queueInfo) {
        if (result.errCode != 0) {
            notifyEnterQueueFailure(result);
            return;
        }
        // Set only on success, so getQueueTime stays 0 after a failed entry.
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

    // ---- agent call ----

    @Override
    public void onReceiveVideoCallRequest(JSONObject json) {
        for (AnyChatQueueCallBack callBack : mCallBacks) {
            callBack.onRequestVideoCall(json.optInt("userId"), json.optString("userName"));
        }
    }

    @Override
    public void onReceiveVideoCallStart(JSONObject json) {
        // Queue timing stops, and later video call events go only to the video page.
        mQueueStartTime = 0;
        AnyChatSDK.getInstance().unregisterVideoCallEvent(this);
        for (AnyChatQueueCallBack callBack : mCallBacks) {
            callBack.onVideoCallStart(json);
        }
    }

    @Override
    public void onReceiveVideoCallError(JSONObject json) {
        // A missing errorCode becomes 0.
        AnyChatResult result = new AnyChatResult(json.optInt("errorCode"), json.optString("errorMsg"));
        for (AnyChatQueueCallBack callBack : mCallBacks) {
            callBack.onVideoCallError(result);
        }
    }

    @Override
    public void onReceiveVideoCallFinish(JSONObject json) {
        // the call has not started; nothing for the queue page to do
    }
}
