/*
 * Runs one face-and-voice verification session in a portrait activity. It checks permissions,
 * reads the serialized request, loads a licence from assets into the face-liveness library, sets
 * up the camera preview and recorder, and then works through an optional trial phase and a formal
 * phase. In each phase a TTS prompt is played, and the user's spoken answer and face are checked.
 * Control moves mostly through messages posted to uiHandler and through callback and task objects
 * that reach back in via the static accessors at the end. Position, fail counters, dialogs and
 * timers are reset together in restartPhase and checkHeadSet, and results go back to the caller
 * through finishWithResult.
 */
package com.pelnerex.chat.sdk.facevoicecheck;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelnerex.chat.sdk.facevoicecheck.model.ControlConstants;
import com.pelnerex.chat.sdk.facevoicecheck.model.FaceVoiceCheckRequestModel;
import com.pelnerex.chat.sdk.facevoicecheck.model.InitResultResponse;
import com.pelnerex.chat.sdk.facevoicecheck.view.NodeProgressView;
import com.pelnerex.fvc.callback.ActivityMessageHandler;
import com.pelnerex.fvc.callback.ActivityVolumeKeyListener;
import com.pelnerex.fvc.callback.AudioPlaybackListener;
import com.pelnerex.fvc.callback.AudioPrepareTask;
import com.pelnerex.fvc.callback.BackClickListener;
import com.pelnerex.fvc.callback.BitmapDetectCallback;
import com.pelnerex.fvc.callback.CameraRecordListener;
import com.pelnerex.fvc.callback.DialogDismissListener;
import com.pelnerex.fvc.callback.DialogGuardBitmapCallback;
import com.pelnerex.fvc.callback.FormalFrameBitmapCallback;
import com.pelnerex.fvc.callback.FrameBitmapCallback;
import com.pelnerex.fvc.callback.HeadsetCheckClickListener;
import com.pelnerex.fvc.callback.HeadsetRetryClickListener;
import com.pelnerex.fvc.callback.HintTouchListener;
import com.pelnerex.fvc.callback.InitFailedTask;
import com.pelnerex.fvc.callback.PhaseStartListener;
import com.pelnerex.fvc.callback.PlaybackProgressListener;
import com.pelnerex.fvc.callback.PlaybackListener;
import com.pelnerex.fvc.callback.RestartRecordClickListener;
import com.pelnerex.fvc.callback.RetryLaterCancelListener;
import com.pelnerex.fvc.callback.RetryLaterClickListener;
import com.pelnerex.fvc.callback.RetryLaterDialogListener;
import com.pelnerex.fvc.callback.ShowInitDialogTask;
import com.pelnerex.fvc.callback.ShowLoadingDialogTask;
import com.pelnerex.fvc.callback.TtsAudioLoader;
import com.pelnerex.fvc.constants.ThemeColors;
import com.pelnerex.fvc.detect.AnswerSession;
import com.pelnerex.fvc.detect.PointsLogger;
import com.pelnerex.fvc.detect.VoiceActivityDetector;
import com.pelnerex.fvc.filter.WatermarkFilter;
import com.pelnerex.fvc.media.AudioRecorder;
import com.pelnerex.fvc.media.FaceVoiceChecker;
import com.pelnerex.fvc.media.FvcFiles;
import com.pelnerex.fvc.media.Logger2;
import com.pelnerex.fvc.media.PermissionUtils;
import com.pelnerex.fvc.media.PreferenceStore;
import com.pelnerex.fvc.media.TaskExecutor;
import com.pelnerex.fvc.media.WavPlayer;
import com.pelnerex.fvc.net.FaceVoiceClient;
import com.pelnerex.fvc.stream.StreamConfig;
import com.pelnerex.fvc.watermark.BeautifulDialog;
import com.pelnerex.fvc.watermark.HintScroller;
import com.pelnerex.fvc.watermark.SimpleDialog;
import com.pelnerex.fvc.watermark.StartPrompt;
import com.pelnerex.fvc.watermark.WaterMark;
import com.pelnerex.libfacexlive.FaceLiveness;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.List;

import kotlin.text.Charsets;
import me.lake.librestreaming.ws.StreamLiveCameraView;

/**
 * Expects to be started through open, so the request model and the caller's package name are in
 * the intent extras that parseRequest reads back.
 */
public class FaceVoiceCheckActivity extends Activity {
    /**
     * Extra keys used in both directions: open writes the model and package name, and
     * finishWithResult writes code, message and, on code 1000, the video path.
     */
    public static final String KEY_REQUEST_MODEL = "requestModel";
    public static final String KEY_REQUEST_PACKAGE_NAME = "packageName";
    public static final String KEY_REQUEST_CODE = "code";
    public static final String KEY_REQUEST_MESSAGE = "message";
    public static final String KEY_REQUEST_VIDEOPATH = "videoPath";
    /**
     * Texts for the loading dialog; VOICE_CHECK_HINT is the one checkVoiceByCountDown shows while
     * a final spoken answer is being compared.
     */
    public static final String FACE_CHECK_HINT = "人脸验证中……";
    public static final String VOICE_CHECK_HINT = "语音验证中……";
    public static final String VIDEO_SAVE_HINT = "视频资料保存中……\r\n请稍候……";

    /**
     * Request code passed to startActivityForResult in open, so the caller's onActivityResult sees
     * the result under this value.
     */
    public static final int REQUEST_CODE_VOICE_CHECK = 0x3d9;
    //ui
    public ImageView backView;
    public TextView hintView;
    public View speakContentView;
    public TextView countDownView;
    public TextView answerView;
    public NodeProgressView progressView;
    public TextView progressTextView;
    public StreamLiveCameraView cameraView;
    public StreamConfig videoConfig;
    public ProgressDialog loadingDialog;
    public Dialog dialog;
    public TextView faceOutView;
    public TextView preCompareFaceView;
    public ImageView faceFrameView;
    /**
     * Kept as a field so the dialog builders and the headset check can use it as their Context.
     */
    public Context context = this;

    public FaceVoiceCheckRequestModel requestModel;
    public String packageName;
    public FaceVoiceClient asrHelper;
    public FaceLiveness faceLiveness;
    public FaceVoiceChecker compareHelper;
    public ActivityMessageHandler uiHandler;
    public VoiceActivityDetector recordHelper;
    public String serialNo;
    public String baseUrl;
    public String facePath;
    public List<FaceVoiceCheckRequestModel.TTS> ttsList;
    /**
     * Download state of the TTS audio for each ttsList index: 0 (the default for a missing key)
     * means not requested, and prefetchTts sets 1 before submitting a loader. State 2 is the one
     * in which playTextVoice plays the downloaded file directly.
     */
    public SparseIntArray ttsStates = new SparseIntArray();
    /**
     * Number of TTS entries whose second field (the expected answer) is non-empty; set by
     * parseRequest only after validation passes, and used for the progress bar's node count and
     * percentage.
     */
    public int ttsCount;
    //时间间隔
    public long faceDetInterval;
    /**
     * Replaced by 3 in parseRequest when below 1; read elsewhere only through
     * getFaceDetAllowFailCount.
     */
    public int faceDetAllowFailCount;
    /**
     * Drives applyVolume's target level and whether onKeyDown swallows the volume keys.
     */
    public int volumePercent;
    public String videoPath;
    /**
     * Playback speed passed to every answerProcessor.load call.
     */
    public float speed;
    public boolean hasTry;
    /**
     * Set when the "please answer again" prompt starts and cleared when a final answer is handed
     * to checkVoice; while it is true, asrCompareTimeout does not start another retry.
     */
    public boolean retrying;
    /**
     * Line the hint should show during playback, computed in updateHintScroll from playback
     * position; showHint resets it to 0.
     */
    public int hintLine;

    /**
     * Request value 1, 2 or 3 picks a preview size in initLiveConfig; any other value leaves the
     * StreamConfig size as it was.
     */
    public int resolution;

    /**
     * Set by finishFormalPhase and cleared by startFormalPhase; once set, startDetectFaceOutOf
     * takes no more screenshots.
     */
    public boolean formalDone;
    /**
     * Index into ttsList of the prompt being handled. With a trial phase, index 0 is the trial
     * prompt and the formal phase starts at 1; targetIndex follows it and feeds updateProgress.
     */
    public int currentIndex = 0;
    public int targetIndex = 0;
    /**
     * Only its isAvailable check is used here, as part of onCreate's microphone test.
     */
    public AudioRecorder micChecker = new AudioRecorder();
    /**
     * One player reused for every prompt; playVoiceWithHint and tryPhaseOk load a new file into
     * it, and releaseAnswerProcessor releases it.
     */
    public WavPlayer answerProcessor = new WavPlayer();
    //语音比对失败次数
    public int voiceFailCount = 0;
    public int maxVoiceRetry = 5;
    //人脸比对失败次数
    public int faceFailCount = 0;
    public int faceCheckFailCount = 0;
    //离框次数
    public int outOfFrameCount;
    //是否已通过试音
    public boolean tryPassed = false;
    /**
     * These three flags steer applyVolume: voicePlaying and voiceLoopActive are set from outside
     * through the accessors, and volumeTimerActive marks that volumeRunnable was posted.
     */
    public boolean voicePlaying = false;
    public boolean voiceLoopActive = false;
    public boolean volumeTimerActive = false;
    public int maxRetryCheck = 2;
    public int retryCount = 0;
    public int defaultRetryLimit = 3;
    //是否摄像头被占用
    public boolean cameraInitFailed;
    public PointsLogger faceReporter;
    /**
     * The current answer session; each place that replaces or abandons it calls detachActivity on
     * the old one first.
     */
    public AnswerSession faceCompare;
    /**
     * Installed on answerProcessor by every playVoiceWithHint call; tryPhaseOk swaps the
     * completion listener for PhaseStartListener, and the next playVoiceWithHint call restores
     * this one.
     */
    public WavPlayer.CompletionListener answerCallback = new PlaybackListener(this);
    public WavPlayer.ProgressListener answerStateListener = new PlaybackProgressListener(this);
    /**
     * Set by playTextVoice when the prompt audio is not downloaded yet; releaseAnswerProcessor
     * clears it.
     */
    public TtsCallback voiceCallback;

    /**
     * Callback for the end of a TTS audio step, with or without the resulting file path;
     * AudioPlaybackListener is the implementation stored in voiceCallback.
     */
    public interface TtsCallback {
        void onComplete();

        void onCompleteWithPath(String audioPath);
    }
    //音量
    public Runnable volumeRunnable = new ShowInitDialogTask(FaceVoiceCheckActivity.this);

    /**
     * The context must be an Activity, because the cast to Activity is needed for
     * startActivityForResult and fails for any other Context.
     */
    public static void open(Context context, FaceVoiceCheckRequestModel requestModel) {
        Intent intent = new Intent(context, FaceVoiceCheckActivity.class);
        intent.putExtra(KEY_REQUEST_PACKAGE_NAME, context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_REQUEST_MODEL, requestModel);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_VOICE_CHECK);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.msxf_activity_face_voice_check);
        // Both stores are set up before any permission check, because finishWithResult already
        // needs FvcFiles paths on the earliest failure exit.
        PreferenceStore.init(this);
        FvcFiles.init(this.getApplicationContext());
        // Checks run in a fixed order and stop at the first failure: storage gives 1001, camera
        // 1004, microphone permission or availability 1005, then request parsing, which reports
        // its own error.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                || !PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            finishWithResult(1001, "SD卡读写权限受限");
            return;
        }
        //相机
        if (!PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            finishWithResult(1004, "相机权限受限");
            return;
        }
        //录音
        if (!PermissionUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)
                || !micChecker.isAvailable()) {
            finishWithResult(1005, "麦克风受限");
            return;
        }
        //参数解析
        if (!parseRequest()) {
            return;
        }
        //解析licence
        String licence = null;
        try {
            // Removes all line breaks and spaces, splits on the separator line, and keeps the last
            // piece as the licence; text without a separator is kept whole.
            String licenceStr = readStreamAsString(getAssets().open("facex_record_android.lic")).replace("\r\n", "").replace("\n", "").replace(" ", "");
            String[] licenceArray = licenceStr.split("############################################################");
            // String.split drops trailing empty pieces, so text made only of separators yields an
            // empty array and the licence stays null.
            if (licenceArray.length > 0) {
                licence = licenceArray[licenceArray.length - 1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs only whether a licence was found, not its content.
        Logger2.log("lic loaded:" + !TextUtils.isEmpty(licence));
        faceLiveness = new FaceLiveness();
        // An empty licence short-circuits, so RecInit is called only with a non-empty licence;
        // either failure ends with code 1001.
        if (TextUtils.isEmpty(licence) || !faceLiveness.RecInit(getAssets(), 120, 4, licence, 2)) {
            finishWithResult(1001, "人脸检测算法库初始化失败");
            return;
        }
        //view实例化
        initViews();
        //config
        if (!initLiveConfig()) {
            finishWithResult(1004, "相机被占用,开启失败");
            return;
        }
        //组件初始化
        initComponents();
        startPermissionCheck();
    }

    /**
     * Creates the reporter first, because compareHelper takes the reporter, asrHelper, the request
     * and faceLiveness. uiHandler exists only from here on, so the early exits in onCreate leave
     * it null. AudioPrepareTask then runs on the shared executor.
     */
    private void initComponents() {
        faceReporter = new PointsLogger(requestModel.getBaseUrl(), requestModel.getAppKey(), requestModel.getAppSecret(), requestModel.getPublicKey(), requestModel.getSerialNo());
        faceReporter.beginFaceStage();
        recordHelper = new VoiceActivityDetector(this, FvcFiles.cutWavPath());
        asrHelper = new FaceVoiceClient();
        asrHelper.setBaseUrl(baseUrl);
        compareHelper = new FaceVoiceChecker(faceReporter,asrHelper, requestModel,faceLiveness);
        uiHandler = new ActivityMessageHandler(this);
        AudioPrepareTask task=new AudioPrepareTask(this);
        TaskExecutor.executor.execute(task);
    }

    /**
     * Each step checks for null or a failed state, because onCreate can end at any early exit with
     * only some components created.
     */
    @Override
    public void onDestroy() {
        if (asrHelper != null) {
            asrHelper.cancel();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        dismisssLoadingDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (cameraView != null && !cameraInitFailed) {
            cameraView.destroy();
        }
        if (recordHelper != null) {
            recordHelper.reset(true);
        }
        if (faceLiveness != null) {
            faceLiveness.RecUnInit();
        }
        // Clears the static token so it does not carry over into the next session.
        FaceVoiceClient.token = null;
        super.onDestroy();
    }

    /**
     * Reads the request and fills the fields, then validates in order: serial number, a non-empty
     * TTS list, at least two prompts when there is a trial phase, the video path's folder, and an
     * existing face image. It returns true only on that last success; every other path finishes
     * the activity with 1001.
     */
    private boolean parseRequest() {
        requestModel = (FaceVoiceCheckRequestModel) getIntent().getSerializableExtra(KEY_REQUEST_MODEL);
        packageName = getIntent().getStringExtra(KEY_REQUEST_PACKAGE_NAME);
        String errMessage = "";

        baseUrl = requestModel.getBaseUrl();
        facePath = requestModel.getFacePath();
        ttsList = requestModel.getRiskTts();
        faceDetInterval = requestModel.getFaceDetInterval();
        if (faceDetInterval < 500) {
            faceDetInterval = 2000;
        }
        faceDetAllowFailCount = requestModel.getFaceDetAllowFailCount();
        if (faceDetAllowFailCount < 1) {
            faceDetAllowFailCount = 3;
        }
        videoPath = requestModel.getVideoPath();
        volumePercent = requestModel.getVolumePercent();
        hasTry = requestModel.isHasTry();
        speed = requestModel.getSpeed();
        resolution = requestModel.getResolution();
        serialNo = requestModel.getSerialNo();
        if (TextUtils.isEmpty(serialNo)) {
            errMessage = "serialNo为空";
        } else if (null == ttsList || ttsList.size() <= 0) {
            errMessage = "TTS为空";
        } else if (hasTry && ttsList.size() < 2) {
            errMessage = "有试音阶段的风险播报语句长度不能小于2";
        } else {
            ttsCount = countTtsWithText();
            // A path without a parent folder, such as a bare file name, gives a null parent; the
            // exception is caught and the activity finishes with 1001.
            if (null != videoPath) {
                File file = new File(videoPath);
                try {
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                } catch (Exception ex) {
                    finishWithResult(1001, "videoPath不合法");
                    return false;
                }
            }
            if (TextUtils.isEmpty(facePath)) {
                errMessage = "facePath为空";
            } else {
                File faceFile = new File(facePath);
                if (faceFile.exists()) {
                    // The theme colour is set here, before initViews reads ThemeColors.themeColor
                    // for the border of the face hint views.
                    ThemeColors.themeColor = requestModel.getThemeColor();
                    return true;
                }
                errMessage = "facePath指定图片不存在";
            }
        }
        finishWithResult(1001, errMessage);
        return false;
    }

    /**
     * Wires up the hint view for playback-driven scrolling, gives both face hint views one shared
     * rounded background, and sets the progress bar's node count and visibility.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        hintView = (TextView) findViewById(R.id.tv_hint);
        hintView.setMovementMethod(ScrollingMovementMethod.getInstance());
        hintView.setScroller(new HintScroller(this));
        hintView.setOnTouchListener(new HintTouchListener(this));

        speakContentView = findViewById(R.id.ll_speak_content);

        countDownView = (TextView) findViewById(R.id.tv_count_down);
        answerView = (TextView) findViewById(R.id.tv_answer);

        progressView = (NodeProgressView) findViewById(R.id.mp_progress);
        progressView.init();
        progressTextView = (TextView) findViewById(R.id.tv_progress);
        TextView faceHint = (TextView) findViewById(R.id.tv_face_hint);
        faceOutView = (TextView) findViewById(R.id.tv_face_out);
        GradientDrawable commShape = new GradientDrawable();
        commShape.setCornerRadius(context.getResources().getDimension(R.dimen.msxf_fv_dim_20));
        commShape.setColor(Color.parseColor("#b3000000"));
        commShape.setStroke((int) getResources().getDimension(R.dimen.msxf_fv_dim_1), ThemeColors.themeColor);
        faceOutView.setBackground(commShape);
        preCompareFaceView = (TextView) findViewById(R.id.tv_pre_compare_face);
        preCompareFaceView.setBackground(commShape);

        String hintHigh = "注意：请保持正脸处于屏幕轮廓内";
        SpannableString builder = new SpannableString(hintHigh);
        int whiteColor = Color.parseColor("#FFFFFF");
        int yeColor = Color.parseColor("#FFB60A");
        // The hint text is 15 characters: the first three (the label and colon) are yellow and
        // characters 3 to 15 are white.
        builder.setSpan(new ForegroundColorSpan(whiteColor), 3, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(yeColor), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        faceHint.setText(builder);

        faceFrameView = (ImageView) findViewById(R.id.img_face_frame);
        //进度
        int progressMax = hasTry ? Math.max(2, ttsCount) : Math.max(2, ttsCount) + 1;
        progressView.setmNumber(progressMax);
        progressView.setCurentNode(0);
        // The bar is hidden when there is at most one prompt, or when a trial leaves at most one
        // formal prompt.
        if (ttsCount <= 1 || (hasTry && ttsCount <= 2)) {
            progressView.setVisibility(View.INVISIBLE);
            progressTextView.setVisibility(View.INVISIBLE);
        }
        progressTextView.setText("0%");

        backView.setOnClickListener(new BackClickListener(this));
    }

    /**
     * onCreate does nothing after this; how the flow continues depends on the listener given to
     * the prompt.
     */
    private void startPermissionCheck() {
        StartPrompt.show(this, new DialogDismissListener(this));
    }

    /**
     * Chooses the preview size, initialises the camera view and, for non-empty watermark text,
     * adds a watermark filter covering the whole watermark bitmap. Any exception marks
     * cameraInitFailed and returns false.
     */
    public boolean initLiveConfig() {
        cameraView = (StreamLiveCameraView) findViewById(R.id.stream_previewView);
        videoConfig = new StreamConfig();

        // The size goes into static StreamConfig fields before cameraView.init reads the config;
        // resolution 2 gives 540 x 960.
        switch (resolution) {
            case 1:
                StreamConfig.width = 480;
                StreamConfig.height = 640;
                break;
            case 2:
                StreamConfig.width = 540;
                StreamConfig.height = 960;
                break;
            case 3:
                StreamConfig.width = 720;
                StreamConfig.height = 1280;
                break;
            default:
                break;
        }
        try {
            cameraView.init(this, videoConfig);
            String watermarkText = requestModel.getWatermarkText();
            if (!TextUtils.isEmpty(watermarkText)) {
                Bitmap bitmap = WaterMark.createWatermark(this, watermarkText);

                WatermarkFilter watermark = new WatermarkFilter(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
                cameraView.setHardVideoFilter(watermark);
            }
        } catch (Exception ex) {
            cameraInitFailed = true;
            return false;
        }
        return true;
    }

    //截取画面中部区域
    private Bitmap cropFaceRegion(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        return Bitmap.createBitmap(bitmap, width / 8, height / 5, width * 3 / 4, height / 2, null, false);
    }

    /**
     * Reads the whole stream in 1 KB chunks and decodes it as UTF-8; on any exception it returns
     * whatever was assigned before the failure, so onCreate sees no licence.
     */
    private String readStreamAsString(InputStream is) {
        String result = "";
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len = -1;
            while ((len = is.read(buf)) != -1) {
                byteOut.write(buf, 0, len);
            }
            result = new String(byteOut.toByteArray(), Charsets.UTF_8);
            is.close();
            byteOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private int countTtsWithText() {
        int count = 0;
        if (ttsList != null) {
            for (FaceVoiceCheckRequestModel.TTS tts : ttsList) {
                if (!TextUtils.isEmpty(tts.second)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Marks the index as requested before submitting the loader, so calling again for the same
     * index never queues a second download; indexes past the end are ignored.
     */
    private void prefetchTts(int i) {
        if (i > ttsList.size() - 1) {
            return;
        }
        int state = ttsStates.get(i, 0);
        if (state != 0) {
            return;
        }
        ttsStates.put(i, 1);
        TtsAudioLoader task = new TtsAudioLoader(this, i);
        TaskExecutor.executor.execute(task);
    }

    //放音
    public void playTextVoice() {
        int state = ttsStates.get(currentIndex, 0);
        if (state == 2) {
            uiHandler.sendEmptyMessage(ControlConstants.DISMISS_LOADING);
            playVoice(FvcFiles.voiceWavFile(currentIndex).getAbsolutePath());
            prefetchTts(currentIndex + 1);
        } else {
            showLoadingDialog("音频请求中...");
            voiceCallback = new AudioPlaybackListener(this);
        }
    }

    //显示提示
    private void showHint(String text) {
        hintTextFallback();
        hintLine = 0;
        hintView.scrollTo(0, 0);
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(text);
    }

    private void playVoice(String mp3Path) {
        playVoiceWithHint(mp3Path, null);
    }

    /**
     * 放音
     *
     * @param mp3Path
     * @param hint    提示文字，默认为语音对应文字
     */
    private void playVoiceWithHint(String mp3Path, String hint) {
        answerProcessor.setCompletionListener(answerCallback);
        answerProcessor.setProgressListener(answerStateListener);
        int result = answerProcessor.load(mp3Path, speed);
        if (-1 == result) {
            if (null != faceReporter) {
                faceReporter.recordAbort(hasTry && currentIndex == 0, "ERROR==>音频文件不存在");
            }
            finishWithResult(1006, "音频文件不存在");
            return;
        }
        if (-2 == result) {
            if (null != faceReporter) {
                faceReporter.recordAbort(hasTry && currentIndex == 0, "ERROR==>音频文件不合法");
            }
            finishWithResult(1006, "音频文件解析失败");
            return;
        }
        if (hint == null) {
            showHint(ttsList.get(currentIndex).first);
        } else {
            showHint(hint);
        }
        hintView.setVisibility(View.VISIBLE);
        speakContentView.setVisibility(View.GONE);
        answerProcessor.play();
    }

    //矫正滚动
    private boolean updateHintScroll(long pos, long total) {
        if (answerProcessor.isStopRequested()) {
            hintLine = 0;
            return false;
        }
        if (dialog != null && dialog.isShowing()) {
            hintLine = 0;
            return false;
        }
        if (!hintView.isShown()) {
            hintLine = 0;
            return false;
        }
        int count = hintView.getLayout().getLineCount();
        hintLine = (int) ((pos * 1.0 / total) * count + 1);
        if (hintLine >= count) {
            hintLine = count - 1;
        }
        // Returns true unless the hint's tag holds Boolean true; showHint resets that tag to
        // false.
        Object tagObj = hintView.getTag(R.id.msxf_fv_tv_hint);
        return tagObj == null || !(boolean) tagObj;
    }

    /**
     * Only code "200" counts as success, and it clears the downloaded voice folder so audio left
     * from earlier is not reused. Any other code posts InitFailedTask to the UI thread, so this
     * can be called from a background thread.
     */
    private boolean checkInitResult(InitResultResponse initResultResponse) {
        if (initResultResponse.getCode().equals("200")) {
            File voiceDir = new File(FvcFiles.downloadVoiceDir);
            if (voiceDir.exists()) {
                FvcFiles.deleteRecursively(voiceDir);
            }
            return true;
        } else {
            runOnUiThread(new InitFailedTask(this));
        }
        return false;
    }

    public void playFaceNotInsideVoice() {
        playVoiceWithHint(FvcFiles.retryAnswerAudioFile, "未检测到人脸，请正对屏幕");
    }

    //重试用户录音录像
    public void retryUserVoice() {
        retrying = true;
        playVoiceWithHint(FvcFiles.retryAnswerAudioFile, "对不起，我没有听清，请您重新回答");
    }

    public void recordError() {
        finishWithResult(1005, "未授予录音权限");
    }

    /**
     * The reported result is always RESULT_OK, and the outcome is carried in the code extra. Only
     * code 1000 keeps the video and returns its path; every other code deletes it. In both cases
     * the reporter closes the flow and uploads, and downloaded voice files are removed.
     */
    private void finishWithResult(int code, String msg) {
        Intent intent = new Intent();
        intent.putExtra(KEY_REQUEST_CODE, code);
        intent.putExtra(KEY_REQUEST_MESSAGE, msg);
        File video = null;
        // Without a videoPath from the request, recording goes to FvcFiles.mixVideoPath, so this
        // file is the one kept or deleted.
        if (videoPath == null) {
            video = new File(FvcFiles.mixVideoPath());
        } else {
            video = new File(videoPath);
        }
        if (1000 == code) {
            if (null != faceReporter) {
                faceReporter.finishFlow(true);
            }
            intent.putExtra(KEY_REQUEST_VIDEOPATH, video.getAbsolutePath());
        } else {
            if (null != faceReporter) {
                faceReporter.finishFlow(false);
            }
            if (video.exists()) {
                video.delete();
            }
        }
        if (null != faceReporter) {
            faceReporter.upload(getApplicationContext(),asrHelper.getToken2());
        }
        File downloadVoiceDir = new File(FvcFiles.downloadVoiceDir);
        if (downloadVoiceDir.exists()) {
            FvcFiles.deleteRecursively(downloadVoiceDir);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Clears formalDone first, so out-of-frame checks can run again after a restart.
     */
    public void startFormalPhase() {
        formalDone = false;
        showHint("请正视镜头");
        uiHandler.removeMessages(ControlConstants.DETECT_HEADSET_STATE);
        uiHandler.sendEmptyMessageDelayed(ControlConstants.DETECT_HEADSET_STATE, 500);
        // Delayed messages DETECT_HEADSET_STATE, FACE_COMPARE_TIMEOUT and START_FORMAL_FACE_COMPARE
        // are handled by ActivityMessageHandler. Removing DETECT_HEADSET_STATE first keeps only one
        // pending copy.
        uiHandler.sendEmptyMessageDelayed(ControlConstants.FACE_COMPARE_TIMEOUT, 10000);
        uiHandler.sendEmptyMessage(ControlConstants.START_FORMAL_FACE_COMPARE);
    }
    //开始录制
    public void startRecord(String fullPath) {
        if (cameraView.isRecord()) {
            cameraView.stopRecord();
        }
        Logger2.info("开始录制音频or视频");
        recordHelper.reset(true);
        cameraView.startRecord(fullPath, recordHelper);
    }

    //进入倒计时
    public void startCountDown(String answer, int countDown) {
        // Countdown ticks stop once the detector is no longer running or a dialog is showing. No
        // further MSG_ASR_COUNT_DOWN message is then posted.
        if (!recordHelper.isRunning()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        speakContentView.setVisibility(View.VISIBLE);
        countDownView.setText(countDown + "s");
        answerView.setText(String.format("%s", answer));
        // Each tick posts the next value one second later: starting at 3 shows 3s, 2s, 1s, 0s, and
        // at 0 the detector is told the countdown ended.
        if (countDown <= 0) {
            Logger2.log("倒计时结束");
            recordHelper.onCountdownEnd();
        } else {
            Message msg = Message.obtain();
            msg.what = ControlConstants.MSG_ASR_COUNT_DOWN;
            msg.arg1 = countDown - 1;
            msg.obj = answer;
            uiHandler.sendMessageDelayed(msg, 1000);
        }
    }

    //结束录制
    public void stopRecord() {
        if (cameraView.isRecord()) {
            Logger2.info("停止录像.");
            cameraView.stopRecord();
        }
        releaseAnswerProcessor();
    }

    //流程完成时结束录制
    private void stopRecordOnFinish() {
        if (cameraView.isRecord()) {
            Logger2.info("流程完成，停止录像.");
            cameraView.setOnMediaRecordListener(new CameraRecordListener(this));
            cameraView.stopRecord();
        }
        releaseAnswerProcessor();
    }

    //开始人脸检测
    public void startTryCompareFace() {
        Logger2.debug("testLog", "发起试音的网络人脸检测");
        cameraView.takeScreenShot(new FrameBitmapCallback(this));
    }


    //发起检测是否在框内人脸
    public void startDetectFaceOutOf() {
        Logger2.debug("testLog", "发起是否在框人脸检测");
        if (dialog != null && dialog.isShowing()) {
            Logger2.debug("testLog", "startDetectFaceOutOf, baseDialog isShowing.");
            faceFailCount = 0;
            outOfFrameCount = 0;
            return;
        }
        if (formalDone || isFinishing() || isDestroyed()) {
            Logger2.debug("testLog", "startDetectFaceOutOf is Result Ok.");
            return;
        }
        cameraView.takeScreenShot(new BitmapDetectCallback(this));
    }

    //试音阶段人臉检测
    public void tryFaceCompareOk() {
        // Clears the pending FACE_COMPARE_TIMEOUT message so that it no longer fires for this
        // trial.
        uiHandler.removeMessages(ControlConstants.FACE_COMPARE_TIMEOUT);
        uiHandler.sendEmptyMessage(ControlConstants.START_TRY_VOICE_PLAY);
    }

    //试音完成
    public void tryPhaseOk() {
        tryPassed = true;
        currentIndex = 1;
        targetIndex = 1;
        hintView.setVisibility(View.VISIBLE);
        showHint("请正视镜头");
        speakContentView.setVisibility(View.GONE);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dismisssLoadingDialog();
        answerProcessor.setCompletionListener(new PhaseStartListener(this));
        showHint("试音成功，请开始正式双录");
        answerProcessor.load(FvcFiles.formalPhaseAudioFile, speed);
        answerProcessor.play();
    }



    //开始人脸检测
    public void startFormalCompareFace() {
        Logger2.debug("testLog", "发起正式人脸检测");
        cameraView.takeScreenShot(new FormalFrameBitmapCallback(this));
    }

    //正式阶段完成
    private void finishFormalPhase() {
        formalDone = true;
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        stopRecordOnFinish();
    }

    public void hintTextFallback() {
        hintView.setTag(R.id.msxf_fv_tv_hint, false);
    }

    /**
     * Progress is updated before the prompt plays, so the bar shows the number of prompts already
     * answered.
     */
    public void startFormalVoicePlay() {
        updateProgress();
        playTextVoice();
    }

    //更新进度
    private void updateProgress() {
        int schedule = Math.max(0, hasTry ? targetIndex - 1 : targetIndex);
        progressView.setCurentNode(schedule);
        float proRatio = (schedule * 1.0f) / ((hasTry ? ttsCount - 1 : ttsCount));
        float ladderProRatio = proRatio * 100;
        ladderProRatio = ladderProRatio > 100 ? 100 : ladderProRatio;
        progressTextView.setText((int) ladderProRatio + "%");
    }


    /**
     * 检查是否使用耳机
     *
     * @return true 使用耳机， false未使用
     */
    public boolean checkHeadSet() {
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        // With a headset attached, the session is reset just as in restartPhase and a blocking
        // dialog shows. Without one, the check runs again in 2 seconds through message
        // DETECT_HEADSET_STATE.
        if (FaceVoiceChecker.isHeadsetConnected(context)) {
            if (faceCompare != null) {
                faceCompare.detachActivity();
            }
            uiHandler.removeCallbacksAndMessages(null);
            stopRecord();
            voiceFailCount = 0;
            faceFailCount = 0;
            faceCheckFailCount = 0;
            outOfFrameCount = 0;
            preCompareFaceView.setVisibility(View.GONE);
            faceOutView.setVisibility(View.GONE);
            AnimationDrawable drawable = (AnimationDrawable) faceFrameView.getDrawable();
            if (drawable.isRunning()) {
                drawable.selectDrawable(0);
                drawable.stop();
            }
            hintView.setVisibility(View.VISIBLE);
            showHint("请正视镜头");
            speakContentView.setVisibility(View.GONE);
            // Restarts at index 1 when the trial has already passed, otherwise at 0, and the
            // progress bar is reset to match.
            currentIndex = hasTry && tryPassed ? 1 : 0;
            targetIndex = currentIndex;
            updateProgress();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dismisssLoadingDialog();
            if (null != faceReporter) {
                faceReporter.recordUnfinished(hasTry && currentIndex == 0, null);
            }
            // Before the trial passes, a themed dialog is shown; after it passes, a plain dialog
            // is shown that offers to restart the recording.
            if (!tryPassed) {
                dialog = new BeautifulDialog.BeautifulDialogBuilder(context)
                        .setTitle("提示")
                        .setMessage("系统检测到您正在使用耳机，请移除耳机再试")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setThemeColor(ThemeColors.themeColor)
                        .setPositiveButton("确定", new HeadsetCheckClickListener(FaceVoiceCheckActivity.this))
                        .setNegativeButton("稍后再试", new RetryLaterDialogListener(this))
                        .create();
            } else {
                dialog = new SimpleDialog.SimpleDialogBuilder(context)
                        .setMessage("系统检测到您正在使用耳机，请移除耳机再试")
                        .setCancelable(false).setCanceledOnTouchOutside(false)
                        .setPositiveButton("重新双录", new HeadsetRetryClickListener(FaceVoiceCheckActivity.this))
                        .setNegativeButton("稍后再试", new RetryLaterCancelListener(this))
                        .create();
            }
            return true;
        }
        uiHandler.sendEmptyMessageDelayed(ControlConstants.DETECT_HEADSET_STATE, 2000);
        return false;
    }

    //倒计时语音比对
    public void checkVoiceByCountDown(boolean isFinalResult) {
        // The final result hands the answer text to the session and arms a 25 s timeout, message
        // ASR_COMPARE_TIMEOUT, which onAnswerProcessorSuccess cancels.
        if (isFinalResult) {
            uiHandler.removeMessages(ControlConstants.MSG_ASR_COUNT_DOWN);
            // While any dialog shows, the session is detached and no comparison starts.
            if (dialog != null && dialog.isShowing()) {
                if (faceCompare != null) {
                    faceCompare.detachActivity();
                }
                return;
            }
            showLoadingDialog(VOICE_CHECK_HINT);
            retrying = false;
            // The expected answer is the second field of the current TTS entry.
            faceCompare.checkVoice(ttsList.get(currentIndex).second);
            uiHandler.sendEmptyMessageDelayed(ControlConstants.ASR_COMPARE_TIMEOUT, 25000);
        } else {
            uiHandler.removeMessages(ControlConstants.MSG_ASR_COUNT_DOWN);
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            if (null != faceReporter) {
                faceReporter.recordVoiceError(hasTry && currentIndex == 0, null);
            }
            // Each non-final miss counts toward maxVoiceRetry, 5. The fifth miss ends with a
            // restart prompt, message RESTART_PHASE, instead of a retry, message RETRY_USER_VOICE.
            if (++voiceFailCount < maxVoiceRetry) {
                Logger2.debug("testLog", "CountDown语音比对失败-重试:" + voiceFailCount);
                uiHandler.sendEmptyMessage(ControlConstants.RETRY_USER_VOICE);
            } else {
                Logger2.debug("testLog", "CountDown语音比对失败-双录超过重试次数或者含有否定词");
                Message msg = Message.obtain();
                msg.what = ControlConstants.RESTART_PHASE;
                msg.obj = "对不起，您本次未能完成录音录像，请您重新开始";
                uiHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Playback is paused before release; voiceCallback is cleared as part of the same teardown.
     */
    private void releaseAnswerProcessor() {
        voiceCallback = null;
        if (answerProcessor.isPlaying()) {
            answerProcessor.pause();
        }
        answerProcessor.release();
    }

    /**
     * Hides the loading dialog through a message, then restarts the phase with a hint about facing
     * the screen in even light.
     */
    public void faceCompareTimeout() {
        Logger2.debug("testLog", "人脸比对超时");
        uiHandler.sendEmptyMessage(ControlConstants.DISMISS_LOADING);
        Message msg = Message.obtain();
        msg.what = ControlConstants.RESTART_PHASE;
        msg.obj = "请您保持本人正对屏幕，保持环境光线明亮、均匀，避免两侧或背后有强光照射";
        uiHandler.sendMessage(msg);
    }
    public void dismisssLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Restarts the phase with a message saying speech recognition timed out.
     */
    public void waitUserVoiceTimeout() {
        Message msg = Message.obtain();
        msg.what = ControlConstants.RESTART_PHASE;
        msg.obj = "系统检测到语音识别超时，请专心录制";
        uiHandler.sendMessage(msg);
    }

    //人脸比对
    public void startFaceCompare() {
        if (faceCompare != null) {
            faceCompare.detachActivity();
        }
        this.faceCompare = new AnswerSession(this, compareHelper, hasTry && currentIndex == 0);
        cameraView.takeScreenShot(new DialogGuardBitmapCallback(this));
    }

    //试音
    public void startTryPhase() {
        uiHandler.removeMessages(ControlConstants.DETECT_HEADSET_STATE);
        uiHandler.sendEmptyMessageDelayed(ControlConstants.DETECT_HEADSET_STATE, 500);
        uiHandler.sendEmptyMessageDelayed(ControlConstants.FACE_COMPARE_TIMEOUT, 10000);
        uiHandler.sendEmptyMessage(ControlConstants.START_TRY_FACE_COMPARE);
        startRecord(FvcFiles.audioTempPath());
    }

    //重新开始当前阶段
    public void restartPhase(String hintText) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (faceCompare != null) {
            faceCompare.detachActivity();
        }
        recordHelper.reset(false);
        stopRecord();
        uiHandler.removeCallbacksAndMessages(null);
        voiceFailCount = 0;
        faceFailCount = 0;
        faceCheckFailCount = 0;
        preCompareFaceView.setVisibility(View.GONE);
        faceOutView.setVisibility(View.GONE);
        // The face frame animation is stopped on its first frame, so it looks idle while the
        // dialog is up.
        AnimationDrawable drawable = (AnimationDrawable) faceFrameView.getDrawable();
        if (drawable.isRunning()) {
            drawable.selectDrawable(0);
            drawable.stop();
        }
        hintView.setVisibility(View.VISIBLE);
        showHint("请正视镜头");
        speakContentView.setVisibility(View.GONE);
        currentIndex = hasTry && tryPassed ? 1 : 0;
        targetIndex = currentIndex;
        updateProgress();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dismisssLoadingDialog();
        dialog = new SimpleDialog.SimpleDialogBuilder(context)
                .setMessage(hintText)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton("重新双录", new RestartRecordClickListener(this))
                .setNegativeButton("稍后再试", new RetryLaterClickListener(this))
                .create();

    }

    /**
     * 显示加载框
     *
     * @param msg
     */
    public void showLoadingDialog(String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        Logger2.debug("testlog", "isMainThread:" + isMainThread);
        if (isMainThread) {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(this, "", msg, false, true);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setOnKeyListener(new ActivityVolumeKeyListener(this));
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.setMessage(msg);
                loadingDialog.show();
            }
        } else {
            runOnUiThread(new ShowLoadingDialogTask(this, msg));
        }
    }

    public void formalFaceCompareOK() {
        if (!isFinishing() && !isDestroyed()) {
            uiHandler.removeMessages(ControlConstants.FACE_COMPARE_TIMEOUT);
            // Recording starts only after the formal face check passes, and the check timeout
            // FACE_COMPARE_TIMEOUT is cleared.
            startRecord(videoPath == null ? FvcFiles.mixVideoPath() : videoPath);
            // The first formal prompt plays 500 ms after recording starts, and the first
            // out-of-frame check comes after faceDetInterval.
            uiHandler.sendEmptyMessageDelayed(ControlConstants.START_FORMAL_VOICE_PLAY, 500);
            uiHandler.sendEmptyMessageDelayed(ControlConstants.START_FACE_OUT_DETECT, faceDetInterval);
        }
    }

    /**
     * A negative word restarts the phase without adding to the counter, because the || stops
     * before the increment. Otherwise each failure counts, and the fifth restarts the phase
     * instead of asking again, with a separate message when the failure was in the trial.
     */
    public void onAnswerProcessorcheckVoiceFail(boolean isTry, boolean hasNegativeWord, boolean isFinalResult) {
        dismisssLoadingDialog();
        if (faceCompare != null) {
            faceCompare.detachActivity();
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Logger2.debug("testLog", isTry + "hasNegativeWord" + hasNegativeWord + "isResult" + isFinalResult);
        if (hasNegativeWord || ++voiceFailCount >= maxVoiceRetry) {
            Logger2.debug("testLog", "语音比对失败-双录超过重试次数或者含有否定词");
            Message msg = Message.obtain();
            msg.what = ControlConstants.RESTART_PHASE;
            msg.obj = isTry ? "试音失败，建议您联系理财经理使用双边双录或者重试" : "对不起，您本次未能完成录音录像，请您重新开始";
            uiHandler.sendMessage(msg);
        } else {
            Logger2.debug("testLog", "语音比对失败-重试" + voiceFailCount);
            uiHandler.sendEmptyMessage(ControlConstants.RETRY_USER_VOICE);
        }
    }

    /**
     * Any recording error of the comparison audio ends the session with 1012.
     */
    public void onAnswerProcessorcheckVoiceRecordError(boolean isTry) {
        finishWithResult(1012, "比对音频录制失败！");
    }

    /**
     *  人脸对比失败
     */
    public void onAnswerProcessorFaceCompareFail(boolean isFinalResult) {
        dismisssLoadingDialog();
        if (faceCompare != null) {
            faceCompare.detachActivity();
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (isFinalResult) {
            Message msg = Message.obtain();
            msg.what = ControlConstants.RESTART_PHASE;
            msg.obj = "请您保持本人正对屏幕，保持环境光线明亮、均匀，避免两侧或背后有强光照射";
            uiHandler.sendMessage(msg);
        } else {
            Message msg = Message.obtain();
            msg.what = ControlConstants.RESTART_PHASE;
            msg.obj = "面部识别失败，请您保持本人正对屏幕，重新开始录音录像";
            uiHandler.sendMessage(msg);
        }
    }

    /**
     * 回答问题的人脸比对网络异常
     */
    public void onAnswerProcessorFaceCompareNetError() {
        finishWithResult(1003, "回答问题人脸比对网络异常");
    }
    /**
     * The ASR timeout and fail counter are reset before the dialog check, so they are cleared even
     * when a dialog blocks further steps. A trial success stops the temporary recording and
     * signals TRY_VOICE_OK. A formal success advances to the next prompt, or ends the phase when
     * the answer was for the last index; with 4 prompts, index 3 ends it.
     */
    public void onAnswerProcessorSuccess(boolean isTry, boolean isResult) {
        Logger2.debug("onAnswerProcessorSuccess", "回答识别成功isResult"+isResult);
        uiHandler.removeMessages(ControlConstants.ASR_COMPARE_TIMEOUT);
        voiceFailCount = 0;
        dismisssLoadingDialog();
        if (faceCompare != null) {
            faceCompare.detachActivity();
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (isTry) {
            stopRecord();
            uiHandler.sendEmptyMessage(ControlConstants.TRY_VOICE_OK);
        } else {
            if (currentIndex < ttsList.size() - 1) {
                targetIndex = ++currentIndex;
                uiHandler.sendEmptyMessage(ControlConstants.START_FORMAL_VOICE_PLAY);
            } else {
                finishFormalPhase();
            }
        }
    }

    /**
     * When a retry prompt is already under way, the timeout only hides the loading dialog.
     */
    public void asrCompareTimeout() {
        uiHandler.removeMessages(ControlConstants.ASR_COMPARE_TIMEOUT);
        uiHandler.sendEmptyMessage(ControlConstants.DISMISS_LOADING);
        if (!retrying) {
            Logger2.debug("testLog", "asr识别超时");
            retryUserVoice();
        }
    }

    public void prepareRegularCompareFace() {
        Logger2.debug("testLog", "录制中准备人脸比对");
        faceOutView.getVisibility();
    }
    /**
     * Records the back press as a timeout event for the current stage, then finishes with 1011.
     */
    @Override
    public void onBackPressed() {
        if( null != faceReporter ){
            faceReporter.recordTimeout(hasTry && currentIndex == 0,"INFO==>点击返回按钮");
        }
        finishWithResult(1011,"点击返回按钮");
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a positive volumePercent the volume keys are consumed so the level set by
        // applyVolume stays; otherwise false lets the system handle them.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return volumePercent > 0;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Recording is stopped before the default back-key handling continues.
            stopRecord();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    //设置音量
    private void applyVolume() {
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (volumePercent >= 0) {
            if (volumePercent == 0) {
                currentVolume = (int) (maxVolume * 1.0 * 75 / 100);
            } else {
                double targetVolume = maxVolume * 1.0 * (volumePercent + 5) / 100;
                if (currentVolume < targetVolume) {
                    currentVolume = (int) targetVolume;
                    if (currentVolume > maxVolume) {
                        currentVolume = maxVolume;
                    }
                }
            }
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        // The next step runs only when no headset is found; checkHeadSet has then also scheduled
        // its next check two seconds later.
        if (!checkHeadSet()) {
            if (voicePlaying) {
                // When both flags are set, the trial or formal phase starts after 500 ms; without
                // a trial phase, tryPassed is set first so restarts begin at index 0.
                if (voiceLoopActive) {
                    if (hasTry) {
                        uiHandler.sendEmptyMessageDelayed(ControlConstants.START_TRY_PHASE, 500);
                    } else {
                        tryPassed = true;
                        uiHandler.sendEmptyMessageDelayed(ControlConstants.START_FORMAL_PHASE, 500);
                    }
                }
            } else {
                // While no voice is playing, volumeRunnable runs after 5 seconds and the flag
                // records that it is pending.
                volumeTimerActive = true;
                uiHandler.postDelayed(volumeRunnable, 5000);
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Playback pause follows the activity's visibility: paused in onPause and resumed in
        // onResume.
        answerProcessor.setPaused(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        answerProcessor.setPaused(false);
    }

    // Static accessors for the callback and task classes of com.pelnerex.fvc, which act on this
    // activity from outside.
    public static ActivityMessageHandler getUiHandler(FaceVoiceCheckActivity a) { return a.uiHandler; }
    public static PointsLogger getFaceReporter(FaceVoiceCheckActivity a) { return a.faceReporter; }
    public static Dialog getDialog(FaceVoiceCheckActivity a) { return a.dialog; }
    public static ProgressDialog getLoadingDialog(FaceVoiceCheckActivity a) { return a.loadingDialog; }
    public static void setLoadingDialog(FaceVoiceCheckActivity a, ProgressDialog d) { a.loadingDialog = d; }
    public static TextView getHintView(FaceVoiceCheckActivity a) { return a.hintView; }
    public static View getSpeakContentView(FaceVoiceCheckActivity a) { return a.speakContentView; }
    public static TextView getFaceOutView(FaceVoiceCheckActivity a) { return a.faceOutView; }
    public static TextView getPreCompareFaceView(FaceVoiceCheckActivity a) { return a.preCompareFaceView; }
    public static ImageView getFaceFrameView(FaceVoiceCheckActivity a) { return a.faceFrameView; }
    public static StreamLiveCameraView getCameraView(FaceVoiceCheckActivity a) { return a.cameraView; }
    public static FaceVoiceCheckRequestModel getRequestModel(FaceVoiceCheckActivity a) { return a.requestModel; }
    public static String getPackageName(FaceVoiceCheckActivity a) { return a.packageName; }
    public static String getSerialNo(FaceVoiceCheckActivity a) { return a.serialNo; }
    public static FaceVoiceClient getAsrHelper(FaceVoiceCheckActivity a) { return a.asrHelper; }
    public static FaceVoiceChecker getCompareHelper(FaceVoiceCheckActivity a) { return a.compareHelper; }
    public static VoiceActivityDetector getRecordHelper(FaceVoiceCheckActivity a) { return a.recordHelper; }
    public static AnswerSession getFaceCompare(FaceVoiceCheckActivity a) { return a.faceCompare; }
    public static WavPlayer getAnswerProcessor(FaceVoiceCheckActivity a) { return a.answerProcessor; }
    public static List<FaceVoiceCheckRequestModel.TTS> getTtsList(FaceVoiceCheckActivity a) { return a.ttsList; }
    public static SparseIntArray getTtsStates(FaceVoiceCheckActivity a) { return a.ttsStates; }
    public static Runnable getVolumeRunnable(FaceVoiceCheckActivity a) { return a.volumeRunnable; }
    public static long getFaceDetInterval(FaceVoiceCheckActivity a) { return a.faceDetInterval; }
    public static int getFaceDetAllowFailCount(FaceVoiceCheckActivity a) { return a.faceDetAllowFailCount; }
    public static int getVolumePercent(FaceVoiceCheckActivity a) { return a.volumePercent; }
    public static boolean hasTry(FaceVoiceCheckActivity a) { return a.hasTry; }
    public static int getHintLine(FaceVoiceCheckActivity a) { return a.hintLine; }
    public static boolean isFormalDone(FaceVoiceCheckActivity a) { return a.formalDone; }
    public static int getCurrentIndex(FaceVoiceCheckActivity a) { return a.currentIndex; }
    /**
     * Returns the index before incrementing it, unlike the increment helpers below, which return
     * the new value.
     */
    public static int postIncrementIndex(FaceVoiceCheckActivity a) { return a.currentIndex++; }
    public static int getFaceFailCount(FaceVoiceCheckActivity a) { return a.faceFailCount; }
    public static void setFaceFailCount(FaceVoiceCheckActivity a, int count) { a.faceFailCount = count; }
    public static int incrementFaceFailCount(FaceVoiceCheckActivity a) { return ++a.faceFailCount; }
    public static int getOutOfFrameCount(FaceVoiceCheckActivity a) { return a.outOfFrameCount; }
    public static void setOutOfFrameCount(FaceVoiceCheckActivity a, int count) { a.outOfFrameCount = count; }
    public static int incrementOutOfFrameCount(FaceVoiceCheckActivity a) { return ++a.outOfFrameCount; }
    public static int getRetryCount(FaceVoiceCheckActivity a) { return a.retryCount; }
    public static void setRetryCount(FaceVoiceCheckActivity a, int count) { a.retryCount = count; }
    public static int incrementRetryCount(FaceVoiceCheckActivity a) { return ++a.retryCount; }
    public static int getDefaultRetryLimit(FaceVoiceCheckActivity a) { return a.defaultRetryLimit; }
    public static boolean isTryPassed(FaceVoiceCheckActivity a) { return a.tryPassed; }
    public static void setTryPassed(FaceVoiceCheckActivity a, boolean passed) { a.tryPassed = passed; }
    public static void setVoicePlaying(FaceVoiceCheckActivity a, boolean playing) { a.voicePlaying = playing; }
    public static boolean isVoiceLoopActive(FaceVoiceCheckActivity a) { return a.voiceLoopActive; }
    public static void setVoiceLoopActive(FaceVoiceCheckActivity a, boolean active) { a.voiceLoopActive = active; }
    public static boolean isVolumeTimerActive(FaceVoiceCheckActivity a) { return a.volumeTimerActive; }
    /**
     * These wrappers let outside callers reach private methods; each forwards its arguments
     * unchanged.
     */
    public static Bitmap cropFaceRegion(FaceVoiceCheckActivity a, Bitmap bitmap) { return a.cropFaceRegion(bitmap); }
    public static void prefetchTtsOf(FaceVoiceCheckActivity a, int index) { a.prefetchTts(index); }
    public static void playVoiceText(FaceVoiceCheckActivity a, String path) { a.playVoice(path); }
    public static boolean updateHintScrollOf(FaceVoiceCheckActivity a, long pos, long total) { return a.updateHintScroll(pos, total); }
    public static boolean checkInitResponseOf(FaceVoiceCheckActivity a, InitResultResponse response) { return a.checkInitResult(response); }
    public static void finishWithResultOf(FaceVoiceCheckActivity a, int code, String msg) { a.finishWithResult(code, msg); }
    public static void finishFormalPhaseOf(FaceVoiceCheckActivity a) { a.finishFormalPhase(); }
    public static void applyVolumeOf(FaceVoiceCheckActivity a) { a.applyVolume(); }
}
