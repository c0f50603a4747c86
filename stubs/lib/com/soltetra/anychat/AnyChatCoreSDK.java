// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.AnyChatCoreSDK, a JNI library in the real
// SDK): an in-process simulation of the server and of one remote party, an agent (PEER_USER_ID). Connecting and
// logging in succeed; entering a queue gets the agent to call (request, then start with a room id); the agent is
// in every room entered and acknowledges each "flag#text" buffer sent to it; a recording writes a small file
// into the record directory (option 12) and reports it. Events go to the CoreEvent set by AnyChatSDK, posted on
// the main thread. The peer* methods let tests act as the agent.
package com.soltetra.anychat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.soltetra.anychat.util.AnyChatErrorMsg;
import com.soltetra.anychat.util.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AnyChatCoreSDK {

    /** Receives the core's events (the real SDK reports them through its JNI callbacks). */
    public interface CoreEvent {
        void OnAnyChatConnectMessage(boolean success);

        void OnAnyChatLoginMessage(int userId, int errorCode);

        void OnAnyChatLinkCloseMessage(int errorCode);

        void OnAnyChatEnterRoomMessage(String roomId, int errorCode);

        void OnAnyChatUserAtRoomMessage(int userId, boolean enter);

        void OnAnyChatTransBuffer(int userId, byte[] buf, int len, boolean ex);

        void OnAnyChatRecordEvent(int userId, int errorCode, String fileName, int elapse, int flags, int param, String userStr);

        /** type: VIDEOCALL_*; userStr: JSON text. */
        void OnAnyChatVideoCallEvent(int type, int userId, int errorCode, String userStr);

        /** type: QUEUE_*; json: queue info. */
        void OnAnyChatQueueEvent(int type, String json);
    }

    public static final int PEER_USER_ID = 9001;
    public static final String PEER_USER_NAME = "坐席";
    public static final int DEFAULT_USER_ID = 1001;

    public static final int VIDEOCALL_REQUEST = 1;
    public static final int VIDEOCALL_REPLY = 2;
    public static final int VIDEOCALL_START = 3;
    public static final int VIDEOCALL_FINISH = 4;
    public static final int QUEUE_ENTERED = 1;

    /** How long the agent takes to pick a queued user, and how long the call rings before it starts. */
    public static final long PEER_PICKUP_MS = 2000;
    public static final long PEER_RING_MS = 2000;
    /** How long a media file plays in the simulation. */
    public static final long PLAY_MS = 3000;

    public static AnyChatCameraHelper mCameraHelper = new AnyChatCameraHelper();
    public AnyChatVideoHelper mVideoHelper = new AnyChatVideoHelper();

    private static final Map<Integer, Integer> intOptions = new HashMap<>();
    private static final Map<Integer, String> stringOptions = new HashMap<>();
    private static AnyChatCoreSDK instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CoreEvent event;
    private boolean connected;
    private int selfUserId = -1;
    private String roomId;
    private int nextRoom = 8000;
    private int nextTaskId = 1;
    private String audioCapture = "";
    private final Set<Integer> speaking = new HashSet<>();
    private final Map<Integer, String> transTasks = new HashMap<>();
    private final Map<Integer, Long> recordStarts = new HashMap<>();
    private final Map<String, long[]> plays = new HashMap<>(); // guid -> {played ms, started at or 0}
    private Runnable pendingCall;

    public static synchronized AnyChatCoreSDK getInstance(Context context) {
        if (instance == null) {
            instance = new AnyChatCoreSDK();
        }
        return instance;
    }

    public void SetCoreEvent(CoreEvent event) {
        this.event = event;
    }

    private interface Delivery {
        void deliver(CoreEvent event);
    }

    private void post(long delayMs, final Delivery delivery) {
        handler.postDelayed(() -> {
            if (event != null) {
                delivery.deliver(event);
            }
        }, delayMs);
    }

    // ---- options -------------------------------------------------------------------------------

    public static int SetSDKOptionInt(int option, int value) {
        synchronized (intOptions) {
            intOptions.put(option, value);
        }
        return 0;
    }

    public static int GetSDKOptionInt(int option) {
        synchronized (intOptions) {
            Integer value = intOptions.get(option);
            return value == null ? 0 : value;
        }
    }

    public static int SetSDKOptionString(int option, String value) {
        if (option == 135) {
            // option 135 writes a line into the SDK log
            Log.d("AnyChatCoreSDK", String.valueOf(value));
            return 0;
        }
        synchronized (stringOptions) {
            stringOptions.put(option, value);
        }
        return 0;
    }

    /** Option 29 gives a new task guid for media play; other options what was set. */
    public String GetSDKOptionString(int option) {
        if (option == 29) {
            return UUID.randomUUID().toString();
        }
        synchronized (stringOptions) {
            String value = stringOptions.get(option);
            return value == null ? "" : value;
        }
    }

    /** 90 file save path, 91 file control, 92 file info: files count as downloaded at once. */
    public String SDKControl(int ctrl, String json) {
        JSONObject result = new JSONObject();
        result.put("errorcode", 0);
        if (ctrl == 92) {
            JSONObject request = new JSONObject(json);
            result.put("fileid", request.optString("fileid"));
            if (request.optInt("infocode") == 1) {
                result.put("progress", 100);
            }
        }
        return result.toString();
    }

    // ---- connection and login ------------------------------------------------------------------

    public int Connect(String serverIp, int port) {
        connected = true;
        post(0, e -> e.OnAnyChatConnectMessage(true));
        return 0;
    }

    /**
     * The credentials are never sent or checked: once connected, login always succeeds as
     * DEFAULT_USER_ID.
     */
    public int Login(String userName, String password) {
        return login(DEFAULT_USER_ID);
    }

    public int LoginEx(String nickName, int userId, String strUserId, String appId, int timeStamp, String sign, String param) {
        return login(userId > 0 ? userId : DEFAULT_USER_ID);
    }

    private int login(final int userId) {
        if (!connected) {
            post(0, e -> e.OnAnyChatLoginMessage(-1, AnyChatErrorMsg.CONNECT_FAILED));
            return 0;
        }
        selfUserId = userId;
        post(0, e -> e.OnAnyChatLoginMessage(userId, 0));
        return 0;
    }

    public int Logout() {
        cancelPendingCall();
        roomId = null;
        selfUserId = -1;
        connected = false;
        return 0;
    }

    /** Logs out and forgets rooms, streams, tasks and recordings; the instance and its CoreEvent stay. */
    public int Release() {
        Logout();
        speaking.clear();
        transTasks.clear();
        recordStarts.clear();
        plays.clear();
        return 0;
    }

    public String GetUserName(int userId) {
        if (userId == PEER_USER_ID) {
            return PEER_USER_NAME;
        }
        return userId == selfUserId || userId == -1 ? "user" + selfUserId : "";
    }

    // ---- queue and video call ------------------------------------------------------------------

    /** Queues the user; the agent picks them up and calls (auto-started unless autoAccept is false). */
    public int QueueEnter(String queueId, final boolean autoAccept) {
        if (selfUserId < 0) {
            return AnyChatErrorMsg.NOT_LOGGED_IN;
        }
        final String info = new JSONObject().put("queueId", queueId).put("userNumInQueue", 1)
                .put("currentPos", 0).toString();
        post(0, e -> e.OnAnyChatQueueEvent(QUEUE_ENTERED, info));
        cancelPendingCall();
        pendingCall = () -> {
            pendingCall = null;
            if (event == null) {
                return;
            }
            String caller = new JSONObject().put("userId", PEER_USER_ID).put("userName", PEER_USER_NAME).toString();
            event.OnAnyChatVideoCallEvent(VIDEOCALL_REQUEST, PEER_USER_ID, 0, caller);
            if (autoAccept) {
                VideoCallControl(VIDEOCALL_REPLY, PEER_USER_ID, 0, 0, 0, "");
            }
        };
        handler.postDelayed(pendingCall, PEER_PICKUP_MS);
        return 0;
    }

    public int QueueLeave() {
        cancelPendingCall();
        return 0;
    }

    private void cancelPendingCall() {
        if (pendingCall != null) {
            handler.removeCallbacks(pendingCall);
            pendingCall = null;
        }
    }

    /**
     * VIDEOCALL_REPLY with errorCode 0 accepts the agent's call, which starts after ringing; another errorCode
     * refuses it. VIDEOCALL_FINISH hangs up (or cancels a call that has not started).
     */
    public int VideoCallControl(int type, int userId, int errorCode, int flags, int param, String userStr) {
        if (selfUserId < 0) {
            return AnyChatErrorMsg.NOT_LOGGED_IN;
        }
        if (type == VIDEOCALL_REPLY && errorCode == 0) {
            cancelPendingCall();
            pendingCall = () -> {
                pendingCall = null;
                String start = new JSONObject().put("userId", PEER_USER_ID)
                        .put("roomId", String.valueOf(++nextRoom)).toString();
                if (event != null) {
                    event.OnAnyChatVideoCallEvent(VIDEOCALL_START, PEER_USER_ID, 0, start);
                }
            };
            handler.postDelayed(pendingCall, PEER_RING_MS);
        } else {
            cancelPendingCall();
        }
        return 0;
    }

    // ---- room ----------------------------------------------------------------------------------

    public int EnterRoomEx(final String room, String password) {
        if (selfUserId < 0) {
            post(0, e -> e.OnAnyChatEnterRoomMessage(room, AnyChatErrorMsg.NOT_LOGGED_IN));
            return AnyChatErrorMsg.NOT_LOGGED_IN;
        }
        roomId = room;
        post(0, e -> e.OnAnyChatEnterRoomMessage(room, 0));
        post(0, e -> e.OnAnyChatUserAtRoomMessage(PEER_USER_ID, true));
        return 0;
    }

    public int LeaveRoom(int roomId) {
        this.roomId = null;
        return 0;
    }

    public int[] GetRoomOnlineUsers() {
        return roomId == null ? new int[0] : new int[]{PEER_USER_ID};
    }

    /**
     * The text only goes to the log; unlike the real SDK, nothing is delivered to userId.
     */
    public int SendTextMessage(int userId, int secret, String message) {
        if (roomId == null) {
            return AnyChatErrorMsg.NOT_IN_ROOM;
        }
        Log.d("AnyChatCoreSDK", "text to " + userId + ": " + message);
        return 0;
    }

    // ---- devices and streams -------------------------------------------------------------------

    public String[] EnumAudioCapture() {
        return new String[]{"Microphone"};
    }

    public String GetCurAudioCapture() {
        return audioCapture;
    }

    public int SelectAudioCapture(String name) {
        audioCapture = name;
        return 0;
    }

    /** userId -1 is the user themselves. */
    public int UserSpeakControl(int userId, int open) {
        if (open != 0) {
            speaking.add(userId);
        } else {
            speaking.remove(userId);
        }
        return 0;
    }

    public int GetSpeakState(int userId) {
        return speaking.contains(userId) ? 1 : 0;
    }

    public int UserCameraControl(int userId, int open) {
        return 0;
    }

    public int SetUserStreamInfoInt(int userId, int streamIndex, int infoName, int value) {
        return 0;
    }

    public static int SetInputVideoFormatEx(int streamIndex, int codecId, int pixFmt, int width, int height, int fps, int flags) {
        return 0;
    }

    /**
     * The frames are dropped here, whereas the real SDK sends them as the stream's video.
     */
    public static int InputVideoDataEx(int streamIndex, byte[] data, int len, int timestamp, int flags) {
        return 0;
    }

    // ---- buffers and files ---------------------------------------------------------------------

    public int TransBuffer(int userId, byte[] buf, int len) {
        return sendBuffer(userId, buf, len, false);
    }

    public int TransBufferEx(int userId, byte[] buf, int len, int wParam, int lParam, int flags, AnyChatOutParam taskId) {
        taskId.SetIntValue(nextTaskId++);
        return sendBuffer(userId, buf, len, true);
    }

    private int sendBuffer(int userId, byte[] buf, int len, final boolean ex) {
        if (selfUserId < 0) {
            return AnyChatErrorMsg.NOT_LOGGED_IN;
        }
        if (userId == PEER_USER_ID) {
            // The agent's SDK follows the same convention as AnyChatTransBuffer: Base64 text, and a
            // "flag#text" buffer is acknowledged by sending the flag back.
            String text = new String(buf, 0, len, StandardCharsets.UTF_8);
            try {
                text = new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException notBase64) {
                // plain text
            }
            int hash = text.indexOf('#');
            if (hash > 0) {
                final byte[] ack = Base64.encodeToString(text.substring(0, hash).getBytes(StandardCharsets.UTF_8),
                        Base64.NO_WRAP).getBytes(StandardCharsets.UTF_8);
                post(0, e -> e.OnAnyChatTransBuffer(PEER_USER_ID, ack, ack.length, ex));
            }
        }
        return 0;
    }

    /** Files are delivered at once: progress 100, status 2 (finished). */
    public int TransFile(int userId, String path, int wParam, int lParam, int flags, AnyChatOutParam taskId) {
        if (path == null || !new File(path).isFile()) {
            return AnyChatErrorMsg.NOT_FOUND;
        }
        int id = nextTaskId++;
        transTasks.put(id, path);
        taskId.SetIntValue(id);
        return 0;
    }

    /** infoName 1 progress, 2 bit rate, 3 status. */
    public int QueryTransTaskInfo(int userId, int taskId, int infoName, AnyChatOutParam value) {
        if (!transTasks.containsKey(taskId)) {
            return AnyChatErrorMsg.NOT_FOUND;
        }
        value.SetIntValue(infoName == 1 ? 100 : infoName == 3 ? 2 : 0);
        return 0;
    }

    public int CancelTransTask(int userId, int taskId) {
        return transTasks.remove(taskId) != null ? 0 : AnyChatErrorMsg.NOT_FOUND;
    }

    // ---- recording -----------------------------------------------------------------------------

    /** start 1 starts recording userId; start 0 ends it, writes the file and reports OnAnyChatRecordEvent. */
    public int StreamRecordCtrlEx(final int userId, int start, final int flags, final int param, final String userStr) {
        if (selfUserId < 0) {
            return AnyChatErrorMsg.NOT_LOGGED_IN;
        }
        if (start != 0) {
            recordStarts.put(userId, System.currentTimeMillis());
            return 0;
        }
        Long startedAt = recordStarts.remove(userId);
        if (startedAt == null) {
            return AnyChatErrorMsg.NOT_FOUND;
        }
        final int elapse = (int) ((System.currentTimeMillis() - startedAt) / 1000);
        final String path = writeRecording(new JSONObject(userStr).optString("filename"));
        final int error = path == null ? AnyChatErrorMsg.NOT_FOUND : 0;
        post(0, e -> e.OnAnyChatRecordEvent(userId, error, path, elapse, flags, param, userStr));
        return 0;
    }

    private String writeRecording(String name) {
        String dir = GetSDKOptionString(12);
        File folder = new File(dir.isEmpty() ? System.getProperty("java.io.tmpdir") : dir);
        folder.mkdirs();
        String extension = GetSDKOptionInt(140) == 1 ? ".mp3" : ".mp4";
        File file = new File(folder, (name.isEmpty() ? "record_" + System.currentTimeMillis() : name) + extension);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("stand-in recording\n".getBytes(StandardCharsets.UTF_8));
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    // ---- media play ----------------------------------------------------------------------------

    public int StreamPlayInit(String guid, String path, int flags, String json) {
        plays.put(guid, new long[]{0, 0});
        return 0;
    }

    /** ctrl 1 play, 2 pause, 3 stop, 4 seek to param ms. */
    public int StreamPlayControl(String guid, int ctrl, int param, int flags, String json) {
        long[] play = plays.get(guid);
        if (play == null) {
            return AnyChatErrorMsg.NOT_FOUND;
        }
        long now = System.currentTimeMillis();
        if (play[1] != 0) {
            play[0] += now - play[1];
            play[1] = 0;
        }
        if (ctrl == 1) {
            play[1] = now;
        } else if (ctrl == 3) {
            play[0] = PLAY_MS;
        } else if (ctrl == 4) {
            play[0] = param;
        }
        return 0;
    }

    /** {"playstatus": 1 while playing, else 0} */
    public String StreamPlayGetInfo(String guid, int infoName) {
        long[] play = plays.get(guid);
        boolean playing = play != null && play[1] != 0 && play[0] + System.currentTimeMillis() - play[1] < PLAY_MS;
        return new JSONObject().put("taskguid", guid).put("playstatus", playing ? 1 : 0).toString();
    }

    public int StreamPlayDestroy(String guid, int flags) {
        plays.remove(guid);
        return 0;
    }

    // ---- the agent, for tests ------------------------------------------------------------------

    /** The agent sends a transparent buffer (text) to the user. */
    public void peerSendBuffer(String text) {
        final byte[] buf = Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)
                .getBytes(StandardCharsets.UTF_8);
        post(0, e -> e.OnAnyChatTransBuffer(PEER_USER_ID, buf, buf.length, true));
    }

    /** The agent ends the video call. */
    public void peerFinishCall() {
        final String json = new JSONObject().put("userId", PEER_USER_ID).toString();
        post(0, e -> e.OnAnyChatVideoCallEvent(VIDEOCALL_FINISH, PEER_USER_ID, 0, json));
    }

    /** The server closes the connection. */
    public void closeLink(final int errorCode) {
        Logout();
        post(0, e -> e.OnAnyChatLinkCloseMessage(errorCode));
    }
}
