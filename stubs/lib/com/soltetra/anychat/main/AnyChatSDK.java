// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.main.AnyChatSDK): the SDK's entry point. It
// drives the simulated core (AnyChatCoreSDK) and the SDK's helper classes (AnyChatLogin, AnyChatTransBuffer,
// AnyChatMicrophone) and hands the core's events to the registered listeners.
// login, enterArea and enterQueue are the stand-in's own entry points for the queue; their real names are not
// known.
package com.soltetra.anychat.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.login.AnyChatLogin;
import com.soltetra.anychat.microphone.AnyChatMicrophone;
import com.soltetra.anychat.pptcontrol.AnyChatMediaPlayer;
import com.soltetra.anychat.queue.AnyChatLeaveAreaEvent;
import com.soltetra.anychat.queue.AnyChatQueueEvent;
import com.soltetra.anychat.queue.AnyChatQueueOpt;
import com.soltetra.anychat.room.AnyChatRoomEvent;
import com.soltetra.anychat.signature.AnyChatSignature;
import com.soltetra.anychat.transfer.AnyChatReceiveBufferEvent;
import com.soltetra.anychat.transfer.AnyChatTransBuffer;
import com.soltetra.anychat.transfer.AnyChatTransBufferReceivedEvent;
import com.soltetra.anychat.util.AnyChatErrorMsg;
import com.soltetra.anychat.util.json.JSONObject;
import com.soltetra.anychat.video.AnyChatCamera;
import com.soltetra.anychat.video.AnyChatVideoCallEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AnyChatSDK {

    private static AnyChatSDK instance;

    /** The logged-in user's id, -1 before login. */
    public int myUserid = -1;

    private final AnyChatCoreSDK core = AnyChatCoreSDK.getInstance(null);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<AnyChatLinkCloseEvent> linkCloseEvents = new CopyOnWriteArraySet<>();
    private final Set<AnyChatVideoCallEvent> videoCallEvents = new CopyOnWriteArraySet<>();
    private final Set<AnyChatRoomEvent> roomEvents = new CopyOnWriteArraySet<>();
    private final Map<Integer, View> remoteViews = new HashMap<>();
    private AnyChatLogin login;
    private AnyChatCallbackEvent enterRoomEvent;
    private AnyChatQueueEvent queueEvent;
    private AlertDialog signatureDialog;

    public static synchronized AnyChatSDK getInstance() {
        if (instance == null) {
            instance = new AnyChatSDK();
        }
        return instance;
    }

    private AnyChatSDK() {
        core.SetCoreEvent(new CoreEvents());
    }

    public PlatformEnum.PlatformType getPlatform() {
        return PlatformEnum.PlatformType.PLATFORM_ELSE;
    }

    // ---- listeners -----------------------------------------------------------------------------

    public void registerLinkCloseEvent(AnyChatLinkCloseEvent event) { linkCloseEvents.add(event); }
    public void unregisterLinkCloseEvent(AnyChatLinkCloseEvent event) { linkCloseEvents.remove(event); }
    // the simulated network never drops, so session-keep listeners are never told anything
    public void registerSessionKeepEvent(AnyChatSessionKeepEvent event) { }
    public void unregisterSessionKeepEvent(AnyChatSessionKeepEvent event) { }
    public void registerVideoCallEvent(AnyChatVideoCallEvent event) { videoCallEvents.add(event); }
    public void unregisterVideoCallEvent(AnyChatVideoCallEvent event) { videoCallEvents.remove(event); }
    public void registerRoomEvent(AnyChatRoomEvent event) { roomEvents.add(event); }
    public void unregisterRoomEvent(AnyChatRoomEvent event) { roomEvents.remove(event); }

    public void registerTransBufferEvent(AnyChatReceiveBufferEvent event) {
        AnyChatTransBuffer.getInstance().registerTransBufferEvent(event);
    }

    public void unregisterTransBufferEvent(AnyChatReceiveBufferEvent event) {
        AnyChatTransBuffer.getInstance().unRegisterTransBufferEvent(event);
    }

    // ---- login, service area and queue ---------------------------------------------------------

    /** Connects and logs in; the result goes to initOpt's login event. */
    public void login(AnyChatInitOpt initOpt) {
        login = new AnyChatLogin(initOpt);
    }

    public void enterArea(final String areaId, final AnyChatCallbackEvent event) {
        final int code = myUserid < 0 ? AnyChatErrorMsg.NOT_LOGGED_IN : 0;
        handler.post(() -> event.onCallbackEvent(new AnyChatResult(code, AnyChatErrorMsg.getErrorMsg(code)),
                new JSONObject().put("areaId", areaId)));
    }

    /** Queues the user; the agent's call then arrives through the video call events. */
    public int enterQueue(String queueId, AnyChatQueueOpt opt, AnyChatQueueEvent event) {
        queueEvent = event;
        final int code = core.QueueEnter(queueId, opt == null || opt.isAutoMode);
        if (code != 0) {
            handler.post(() -> event.onEnterQueueDone(new AnyChatResult(code, AnyChatErrorMsg.getErrorMsg(code)), null));
        }
        return code;
    }

    /** Leaves the queue and the service area. */
    public void leaveArea(final AnyChatLeaveAreaEvent event) {
        core.QueueLeave();
        queueEvent = null;
        if (event != null) {
            handler.post(() -> event.onLeaveAreaDone(new AnyChatResult(0, AnyChatErrorMsg.getErrorMsg(0)), new JSONObject()));
        }
    }

    public void hungupVideoCall(int userId) {
        core.VideoCallControl(AnyChatCoreSDK.VIDEOCALL_FINISH, userId, 0, 0, 0, "");
    }

    // ---- room ----------------------------------------------------------------------------------

    public void enterRoom(String roomId, String password, AnyChatCallbackEvent event) {
        enterRoomEvent = event;
        core.EnterRoomEx(roomId, password);
    }

    public void leaveRoom() {
        core.LeaveRoom(-1);
        for (View view : new ArrayList<>(remoteViews.values())) {
            detach(view);
        }
        remoteViews.clear();
    }

    public List<Integer> getRoomUsers() {
        List<Integer> users = new ArrayList<>();
        for (int userId : core.GetRoomOnlineUsers()) {
            users.add(userId);
        }
        return users;
    }

    public JSONObject getUserInfo(int userId) {
        return new JSONObject().put("userId", userId).put("userName", core.GetUserName(userId));
    }

    public void sendMsg(String msg, List<Integer> userIds) {
        for (int userId : userIds) {
            core.SendTextMessage(userId, 0, msg);
        }
    }

    public int transBufferEx(String msg, List<Integer> userIds, int timeout, AnyChatTransBufferReceivedEvent event) {
        return AnyChatTransBuffer.getInstance().TransBufferEx(msg, userIds, timeout, event);
    }

    // ---- streams and devices -------------------------------------------------------------------

    public void getRemoteVideoStream(Activity activity, int userId, LinearLayout container, boolean overlay) {
        getRemoteVideoStreamEx(activity, userId, 0, container, overlay);
    }

    /** Shows the user's video (a dark area in the stand-in) in the container. */
    public void getRemoteVideoStreamEx(Activity activity, int userId, int streamIndex, LinearLayout container, boolean overlay) {
        detach(remoteViews.remove(userId));
        View video = new View(activity);
        video.setBackgroundColor(0xFF202020);
        container.removeAllViews();
        container.addView(video, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        remoteViews.put(userId, video);
        core.UserCameraControl(userId, 1);
    }

    public void getRemoteVideoStreamRestart(Activity activity, int userId, LinearLayout container, boolean overlay) {
        getRemoteVideoStreamEx(activity, userId, 0, container, overlay);
    }

    public void getRemoteVideoStreamRestartEx(Activity activity, int userId, int streamIndex, LinearLayout container, boolean overlay) {
        getRemoteVideoStreamEx(activity, userId, streamIndex, container, overlay);
    }

    public void cancelRemoteVideoStream(int userId, int streamIndex) {
        cancelRemoteVideoStreamEx(userId, streamIndex);
    }

    public void cancelRemoteVideoStreamEx(int userId, int streamIndex) {
        detach(remoteViews.remove(userId));
        core.UserCameraControl(userId, 0);
    }

    public void getRemoteAudioStream(int userId) {
        core.UserSpeakControl(userId, 1);
    }

    public void cancelRemoteAudioStream(int userId) {
        core.UserSpeakControl(userId, 0);
    }

    private static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public List<AnyChatCamera> getCameras(Context context) {
        List<AnyChatCamera> cameras = new ArrayList<>();
        cameras.add(new AnyChatCamera()); // front
        cameras.add(new AnyChatCamera()); // back
        return cameras;
    }

    public List<AnyChatMicrophone> getMicrophones() {
        return AnyChatMicrophone.getMicrophones();
    }

    // ---- signature, recording, media -----------------------------------------------------------

    public AlertDialog showSignatureDialog(Activity activity, String path, AnyChatSignature.SignatureListener listener) {
        destorySignatureDialog();
        signatureDialog = AnyChatSignature.showDialog(activity, path, listener);
        return signatureDialog;
    }

    public void destorySignatureDialog() {
        if (signatureDialog != null && signatureDialog.isShowing()) {
            signatureDialog.dismiss();
        }
        signatureDialog = null;
    }

    /** Whether the running recording collects tags; no recording is started through this SDK here. */
    public boolean isTagFlag() {
        return false;
    }

    /** The simulated core reports no media-play events, so the listener is not kept. */
    public void setMediaPlayByPptStream(AnyChatMediaPlayer.AnyChatMediaPlayerEvent event) {
    }

    /** Logs out and drops rooms and streams; listeners stay registered until their owners remove them. */
    public void release() {
        destorySignatureDialog();
        leaveRoom();
        core.Release();
        myUserid = -1;
        login = null;
        queueEvent = null;
        enterRoomEvent = null;
    }

    // ---- core events ---------------------------------------------------------------------------

    private class CoreEvents implements AnyChatCoreSDK.CoreEvent {

        @Override
        public void OnAnyChatConnectMessage(boolean success) {
            if (login != null) {
                login.OnAnyChatConnectMessage(success);
            }
        }

        @Override
        public void OnAnyChatLoginMessage(int userId, int errorCode) {
            if (errorCode == 0) {
                myUserid = userId;
            }
            if (login != null) {
                login.OnAnyChatLoginMessage(userId, errorCode);
            }
        }

        @Override
        public void OnAnyChatLinkCloseMessage(int errorCode) {
            myUserid = -1;
            if (login != null) {
                login.OnAnyChatLinkCloseMessage(errorCode);
            }
            for (AnyChatLinkCloseEvent event : linkCloseEvents) {
                event.onLinkCloseStatus(errorCode, AnyChatErrorMsg.getErrorMsg(errorCode));
            }
        }

        @Override
        public void OnAnyChatEnterRoomMessage(String roomId, int errorCode) {
            AnyChatCallbackEvent event = enterRoomEvent;
            enterRoomEvent = null;
            if (event != null) {
                event.onCallbackEvent(new AnyChatResult(errorCode, AnyChatErrorMsg.getErrorMsg(errorCode)),
                        new JSONObject().put("roomId", roomId));
            }
        }

        @Override
        public void OnAnyChatUserAtRoomMessage(int userId, boolean enter) {
            for (AnyChatRoomEvent event : roomEvents) {
                event.onRoomUserInAndOut(userId, enter ? 1 : 0);
            }
        }

        @Override
        public void OnAnyChatTransBuffer(int userId, byte[] buf, int len, boolean ex) {
            AnyChatTransBuffer.getInstance().OnAnyChatTransBuffer(userId, buf, len, ex);
        }

        @Override
        public void OnAnyChatRecordEvent(int userId, int errorCode, String fileName, int elapse, int flags, int param, String userStr) {
            // no recording is started through this SDK here, so there is no one to tell
        }

        @Override
        public void OnAnyChatVideoCallEvent(int type, int userId, int errorCode, String userStr) {
            JSONObject json = userStr == null || userStr.isEmpty() ? new JSONObject() : new JSONObject(userStr);
            json.put("userId", userId);
            for (AnyChatVideoCallEvent event : videoCallEvents) {
                switch (type) {
                    case AnyChatCoreSDK.VIDEOCALL_REQUEST:
                        event.onReceiveVideoCallRequest(json);
                        break;
                    case AnyChatCoreSDK.VIDEOCALL_START:
                        event.onReceiveVideoCallStart(json);
                        break;
                    case AnyChatCoreSDK.VIDEOCALL_FINISH:
                        event.onReceiveVideoCallFinish(json);
                        break;
                    default:
                        json.put("errorCode", errorCode);
                        json.put("errorMsg", AnyChatErrorMsg.getErrorMsg(errorCode));
                        event.onReceiveVideoCallError(json);
                }
            }
        }

        @Override
        public void OnAnyChatQueueEvent(int type, String json) {
            AnyChatQueueEvent event = queueEvent;
            if (event == null) {
                return;
            }
            if (type == AnyChatCoreSDK.QUEUE_ENTERED) {
                event.onEnterQueueDone(new AnyChatResult(0, AnyChatErrorMsg.getErrorMsg(0)), new JSONObject(json));
            } else {
                event.onQueueProcessChanged(new JSONObject(json));
            }
        }
    }
}
