/*
 * Wraps AnyChatCoreSDK stream playback for one media file, addressed by a task id that the SDK
 * returns for option 29 when the player is built. Each constructor initialises the stream with a
 * path, a flag value and a JSON option string, and some bind a SurfaceView to the SDK video
 * helper. start, pause, stop, seekTo and destroy then send control codes for that same task id.
 * After start, a Handler polls the play status once a second and reports FINISH to the listener
 * when "playstatus" is no longer 1. start also adds a record tag when tag options were given and
 * the SDK tag flag is set.
 */
package com.soltetra.anychat.pptcontrol;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.main.AnyChatSDK;
import com.soltetra.anychat.record.recordtag.AnyChatRecordTag;
import com.soltetra.anychat.record.recordtag.QuestionTagOpt;
import com.soltetra.anychat.record.recordtag.ReadTagOpt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 媒体播放器
 *
 */
public class AnyChatMediaPlayer {

    /**
     * Task id read once in the constructor and passed to every StreamPlay call, so all controls on
     * this instance act on the same stream.
     */
    private String Taskguid;
    private AnyChatCoreSDK anychatSDK;

    /**
     * Control codes passed as the second argument of StreamPlayControl; FINISH is only ever
     * reported to the listener, and seekTo sends the literal 4 as its code.
     */
    private static final int PLAY = 1;
    private static final int PAUSE = 2;
    private static final int STOP = 3;
    private static final int FINISH = 4;

    private AnyChatMediaPlayerEvent eventListener;

    //回调接口
    public interface AnyChatMediaPlayerEvent {
        void onPlayStatus(int status);
    }

    //播放状态监听回调，播放结束时通知FINISH
    private Handler mHandler = new Handler();
    /**
     * Polls the stream status: while "playstatus" is 1 it posts itself again one second later; any
     * other value ends the polling and reports FINISH once. A JSON parse error also ends the
     * polling, without any callback.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String playStatusStr = getPlayStatus();
                JSONObject playStatus = new JSONObject(playStatusStr);
                // optInt gives 0 when the key is missing, so a status string without "playstatus"
                // is treated as finished.
                int statusValue = playStatus.optInt("playstatus");
                if (1 == statusValue) {
                    mHandler.postDelayed(mRunnable, 1000);
                } else {
                    mHandler.removeCallbacks(mRunnable);
                    if (eventListener != null) {
                        eventListener.onPlayStatus(FINISH);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 构造方法
     */
    public AnyChatMediaPlayer(@NonNull MediaPlayerOpt options, AnyChatMediaPlayerEvent event) {
        String mediapath = options.getPath();
        boolean istop = options.isShowTop();
        // A null key stays null; otherwise surrounding spaces are removed before the empty check
        // below.
        String enckey = options.getEncryptionKey() != null ? options.getEncryptionKey().trim() : null;
        SurfaceView surfaceView = options.getSurfaceView();
        eventListener = event;
        // Holds streamindex 5 plus enckey only when the key is non-empty; only the media type 2
        // branch sends it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("streamindex",5);
            if (enckey!=null && !"".equals(enckey)){
                jsonObject.put("enckey",enckey);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        anychatSDK = AnyChatCoreSDK.getInstance(null);
        Taskguid = anychatSDK.GetSDKOptionString(29);
        AnyChatSDK.getInstance().setMediaPlayByPptStream(event);
        // Media type 3 passes flag 131 with a fixed option string and issues PLAY right away when
        // init returns 0, without going through start, so no polling or PLAY callback happens
        // here.
        if (!TextUtils.isEmpty(options.getPath()) && options.getMediaType() == 3) {
                String path = options.getPath().trim();
                // A path made only of spaces passes isEmpty but is empty after trim, so the
                // constructor returns with no stream and no surface binding.
                if ("".equalsIgnoreCase(path)) return;
	            int ret = anychatSDK.StreamPlayInit(Taskguid, path, 131, "{\"streamindex\":5}");
                if (ret == 0) {
                    anychatSDK.StreamPlayControl(Taskguid, PLAY, 0, 0, "");
                }
            }else if(!TextUtils.isEmpty(options.getPath()) && options.getMediaType() == 1){
                // Type 1 returns before the surface is touched, so for this type the SurfaceView
                // is never used.
                anychatSDK.StreamPlayInit(Taskguid, mediapath, 1, "{\"streamindex\":5}");
                return;
        }else if(!TextUtils.isEmpty(options.getPath()) && options.getMediaType() == 2){
                anychatSDK.StreamPlayInit(Taskguid, mediapath, 3, jsonObject.toString());
        }
        // Reached for types 2 and 3, and also when no branch matched, so the surface is bound even
        // when no stream was initialised; surfaceView must be non-null here.
        surfaceView.setZOrderOnTop(istop);
        surfaceView.setZOrderMediaOverlay(istop);
        // The holder is registered with the video helper, and the index it returns is passed to
        // SetVideoUser together with 0.
        int index = anychatSDK.mVideoHelper.bindVideo(surfaceView.getHolder());
        anychatSDK.mVideoHelper.SetVideoUser(index, 0);
        surfaceView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 构造方法
     */
    public AnyChatMediaPlayer(String mediapath, AnyChatMediaPlayerEvent eventListener) {
        // Initialises with flag 1 and no surface; tagOpt stays null, so start adds no record tag.
        this.eventListener = eventListener;
        anychatSDK = AnyChatCoreSDK.getInstance(null);
        Taskguid = anychatSDK.GetSDKOptionString(29);
        anychatSDK.StreamPlayInit(Taskguid, mediapath, 1, "{\"streamindex\":5}");
    }

    /**
     * 构造方法
     */
    public AnyChatMediaPlayer(String mediapath, MediaTagOpt opt, AnyChatMediaPlayerEvent eventListener) {
        // Same as the path-only constructor, but keeps the tag options so that each start call can
        // add a record tag.
        this.eventListener = eventListener;
        this.tagOpt = opt;
        anychatSDK = AnyChatCoreSDK.getInstance(null);
        Taskguid = anychatSDK.GetSDKOptionString(29);
        anychatSDK.StreamPlayInit(Taskguid, mediapath, 1, "{\"streamindex\":5}");
    }

    private MediaTagOpt tagOpt;

    /**
     * Adds a question tag for type 3 or a read tag for type 5; other types add nothing. An empty
     * title is replaced on tagOpt itself, so the default stays for later calls. Each start calls
     * this, so every start adds one more tag.
     */
    private void addRecordTag() {
        if (tagOpt != null && AnyChatSDK.getInstance().isTagFlag()) {
            int type = tagOpt.getType();
            if (tagOpt.getTitle() == null || "".equals(tagOpt.getTitle())) {
                if (type == 3) {
                    tagOpt.setTitle("问题");
                } else if (type == 5) {
                    tagOpt.setTitle("朗读声明");
                }
            }
            if (type == 3) {
                QuestionTagOpt opt = new QuestionTagOpt();
                opt.setCheckQuestion(tagOpt.getCheckQuestion());
                opt.setUserData(tagOpt.getUserData());
                opt.setTitle(tagOpt.getTitle());
                AnyChatRecordTag.getInstance().addQuestionTag(opt);
            } else if (type == 5) {
                ReadTagOpt opt = new ReadTagOpt();
                opt.setExpectAnswer(tagOpt.getExpectAnswer());
                opt.setCheckQuestion(tagOpt.getCheckQuestion());
                opt.setUserData(tagOpt.getUserData());
                opt.setTitle(tagOpt.getTitle());
                AnyChatRecordTag.getInstance().addReadTag(opt);
            }
        }
    }
    /**
     * 构造方法
     *
     */
    public AnyChatMediaPlayer(String mediapath, SurfaceView surfaceView,boolean istop,AnyChatMediaPlayerEvent event) {
        // Uses flag 3, like media type 2 in the options constructor, but never sends an encryption
        // key.
        eventListener = event;
        anychatSDK = AnyChatCoreSDK.getInstance(null);
        Taskguid = anychatSDK.GetSDKOptionString(29);
        anychatSDK.StreamPlayInit(Taskguid, mediapath, 3, "{\"streamindex\":5}");
        surfaceView.setZOrderOnTop(istop);
        surfaceView.setZOrderMediaOverlay(istop);
        int index = anychatSDK.mVideoHelper.bindVideo(surfaceView.getHolder());
        anychatSDK.mVideoHelper.SetVideoUser(index, 0);
        surfaceView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 获取任务ID
     */
    public String getTaskguid() {
        return Taskguid;
    }

    /**
     * 获取当前媒体文件回放状态
     */
    public String getPlayStatus() {
        // Returns the SDK info JSON for info type 1; the polling runnable reads its "playstatus"
        // field.
        return anychatSDK.StreamPlayGetInfo(Taskguid, 1);
    }

    /**
     * 播放
     */
    public int start() {
        // The SDK result is returned, but polling, the PLAY callback and the tag are handled even
        // when the control call fails. Existing callbacks are removed first, so repeated starts
        // keep only one polling chain.
        int ret = anychatSDK.StreamPlayControl(Taskguid, PLAY, 0, 0, "");
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 1000);
        }
        if (eventListener != null) {
            eventListener.onPlayStatus(PLAY);
        }
        addRecordTag();
        return ret;
    }

    /**
     * 暂停
     */
    public int pause() {
        // Polling stops before the pause is sent, so the runnable makes no further reports on this
        // stream until start posts it again.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        int ret = anychatSDK.StreamPlayControl(Taskguid, PAUSE, 0, 0, "");
        if (eventListener != null) {
            eventListener.onPlayStatus(PAUSE);
        }
        return ret;
    }

    /**
     * 结束播放
     */
    public int stop() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        int ret = anychatSDK.StreamPlayControl(Taskguid, STOP, 0, 0, "");
        if (eventListener != null) {
            eventListener.onPlayStatus(STOP);
        }
        return ret;
    }

    /**
     * 跳转到指定时间点
     */
    public int seekTo(int time) {
        // Sends control code 4 with time as the third argument; it neither notifies the listener
        // nor changes polling.
        int ret = anychatSDK.StreamPlayControl(Taskguid, 4, time, 0, "");
        return ret;
    }

    /**
     * 销毁播放器
     */
    public int destroy() {
        // stop runs first, so the listener gets STOP before the stream is destroyed; only the
        // destroy result is returned.
        stop();
        return anychatSDK.StreamPlayDestroy(Taskguid, 0);
    }
}
