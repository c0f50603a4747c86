/*
 * Runs a two-party recorded video session in a room. On create it reads the remote user id and
 * room id from the intent, builds the local and remote video panes and a side chat list, registers
 * itself for the SDK's call, room, buffer, session and link events, and enters the room; on
 * success it opens the remote streams, then the local camera and microphone. Incoming pass-through
 * buffers carry JSON commands that switch the remote stream index and the screen orientation, open
 * a signature dialog whose image is sent back, or report a business result that leads to the order
 * or list screen. The field mStreamIndex is shared by the open, close and restart paths, and
 * onDestroy releases dialogs, devices, streams, the room and the SDK registrations in order.
 */
package com.prireno.crtrust.anychat.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.main.AnyChatCallbackEvent;
import com.soltetra.anychat.main.AnyChatLinkCloseEvent;
import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.main.AnyChatSDK;
import com.soltetra.anychat.main.AnyChatSessionKeepEvent;
import com.soltetra.anychat.microphone.AnyChatMicrophone;
import com.soltetra.anychat.queue.AnyChatLeaveAreaEvent;
import com.soltetra.anychat.room.AnyChatRoomEvent;
import com.soltetra.anychat.signature.AnyChatSignature;
import com.soltetra.anychat.transfer.AnyChatReceiveBufferEvent;
import com.soltetra.anychat.transfer.AnyChatTransBufferReceivedEvent;
import com.soltetra.anychat.util.json.JSONArray;
import com.soltetra.anychat.util.json.JSONObject;
import com.soltetra.anychat.video.AnyChatCamera;
import com.soltetra.anychat.video.AnyChatVideoCallEvent;
import com.prireno.crtrust.R;
import com.prireno.crtrust.anychat.logic.config.ApiHelper;
import com.prireno.crtrust.anychat.ui.adapter.ChatAdapter;
import com.prireno.crtrust.anychat.ui.view.CommonDialog;
import com.prireno.crtrust.anychat.utils.Base64BitmapUtil;
import com.prireno.crtrust.anychat.utils.CustomInputFilter;
import com.prireno.crtrust.anychat.utils.FileUtils;
import com.prireno.crtrust.anychat.utils.StringUtil;
import com.prireno.crtrust.anychat.utils.UIAction;
import com.prireno.crtrust.ui.order.OrderDetailActivity;
import com.prireno.crtrust.ui.personal.DoubleVoiceListActivity;
import com.prireno.crtrust.utils.StringUtils;
import com.prireno.crtrust.captcha.DensityUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the listener for five SDK event types in initSDK and unregisters all five in
 * onDestroy, so the SDK callbacks below only arrive while the activity is alive.
 */
public class RecordVideoActivity extends Activity implements View.OnClickListener, AnyChatVideoCallEvent,
        AnyChatRoomEvent, AnyChatReceiveBufferEvent, AnyChatSessionKeepEvent, AnyChatLinkCloseEvent {
    /**
     * Time in milliseconds that the signature image stays visible before MSG_HIDE_SIGN_RESULT
     * hides it again.
     */
    private static final long SIGN_RESULT_DELAY_TIME = 3 * 1000; // 3s
    private static final int MSG_HIDE_SIGN_RESULT = 1;
    /**
     * Value stored under "type" in every chat entry, for sent and received text alike.
     */
    private static final int CHAT_TYPE = 0;
    private AnyChatSDK mAnyChatSDK;
    private AnyChatCamera mCamera;
    private AnyChatMicrophone mMicrophone;
    /**
     * Backing array shared with mChatAdapter: addChatListInfo appends to it and then asks the
     * adapter to refresh.
     */
    private JSONArray mChatJsonLists;
    private Integer mSelectMode;
    private ImageView mTitleRightBtnView;
    private EditText mChatInputView;
    private ListView mChatListView;
    private ChatAdapter mChatAdapter;
    private LinearLayout mLocalView;
    private LinearLayout mOtherView;
    private int mLocalViewWidth;
    private int mLocalViewHeight;
    private boolean mIsLandScape; // 是否横屏
    private View mChatRootView;
    /**
     * Stays -1 unless the intent carries remote_user_id. It is the only peer for streams, chat
     * messages, pass-through buffers and hang-up.
     */
    private int mAgnetId = -1;
    private int mSelfUserId;
    private String mRoomId;
    private CommonDialog mComDialog;
    /**
     * The handler is tied to the activity only through WeakHandler, so a pending delayed hide
     * message does not keep a finished activity reachable.
     */
    private final Handler mHandler = new WeakHandler(this);
    private static class WeakHandler extends Handler {
        private final WeakReference<RecordVideoActivity> mActivity;
        public WeakHandler(RecordVideoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is dropped.
            if (mActivity.get() == null) {
                return;
            }
            mActivity.get().handMessage(msg);
        }
    }
    /**
     * Reacts only to MSG_HIDE_SIGN_RESULT and hides the signature preview; any other message is
     * ignored.
     */
    private void handMessage(Message msg) {
        if (msg.what == MSG_HIDE_SIGN_RESULT) {
            if (mSignResultView != null) {
                mSignResultView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * A value of 0 selects the plain remote stream calls; any other value is set by a remote
     * command and selects the Ex variants with that index.
     */
    private int mStreamIndex = 0;
    /**
     * Set once a business result arrives whose message does not contain "取消" (cancel); passed on
     * as is_remote_record_ok when leaving.
     */
    private boolean isRemoteOk;
    private AlertDialog mSignatureDialog;
    private ImageView mSignResultView;
    private androidx.appcompat.app.AlertDialog loadingDialog;
    private TextView tvDialogTips;
    private AnimationDrawable animationDrawable;
    /**
     * Decides whether leaving returns to DoubleVoiceListActivity (true) or OrderDetailActivity
     * (false).
     */
    boolean fromDoubleList;
    /**
     * Must run before initView, because the chat adapter is built on mChatJsonLists. When the
     * extras are missing, mAgnetId stays -1 and mRoomId stays null.
     */
    private void initData() {
        mChatJsonLists = new JSONArray();
        mSelectMode = 2;
        Intent intent = getIntent();
        if (intent.hasExtra("remote_user_id")) {
            mAgnetId = intent.getIntExtra("remote_user_id", -1);
        }
        if (intent.hasExtra("room_id")){
            mRoomId = intent.getStringExtra("room_id");
        }
        fromDoubleList = intent.getBooleanExtra("fromDoubleVoiceList",false);

    }
    /**
     * Wires the title buttons, video panes and chat panel, and records the local pane's initial
     * size for later rotation.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        findViewById(R.id.title_left_img_btn).setOnClickListener(this);
        mTitleRightBtnView = findViewById(R.id.title_right_img_btn);
        mTitleRightBtnView.setOnClickListener(this);
        mSignResultView = findViewById(R.id.sign_result_view);
        // 视频窗口
        mLocalView = findViewById(R.id.ll_local);
        // Makes the local preview draggable; see mTouchListener.
        mLocalView.setOnTouchListener(mTouchListener);
        mOtherView = findViewById(R.id.ll_other);

        // 侧边聊天窗口
        mChatRootView = findViewById(R.id.chat_root_view);
        mChatInputView = findViewById(R.id.edit_view);
        mChatInputView.setFilters(new InputFilter[]{new CustomInputFilter(this)});
        findViewById(R.id.send_view).setOnClickListener(this);
        mChatListView = findViewById(R.id.list_view);
        mChatAdapter = new ChatAdapter(RecordVideoActivity.this, mChatJsonLists);
        mChatListView.setAdapter(mChatAdapter);
        // 记录视频窗口初始大小
        if (mLocalView.getLayoutParams() != null) {
            mLocalViewWidth = mLocalView.getLayoutParams().width;
            mLocalViewHeight = mLocalView.getLayoutParams().height;
        }
        // Applies the portrait size once at start-up.
        adjustRemoteVideo(false);
    }
    /**
     * Registers every listener before enterRoom, so room and buffer events that follow entry
     * already reach this activity.
     */
    private void initSDK() {
        mAnyChatSDK = AnyChatSDK.getInstance();
        mSelfUserId = mAnyChatSDK.myUserid;
        mAnyChatSDK.registerLinkCloseEvent(this);
        mAnyChatSDK.registerSessionKeepEvent(this);
        // 注册当前Activity 为视频回调的数据接收处理
        mAnyChatSDK.registerVideoCallEvent(this);
        mAnyChatSDK.registerRoomEvent(this);
        mAnyChatSDK.registerTransBufferEvent(this);
        String roomPwd = "";
        mAnyChatSDK.enterRoom(mRoomId,roomPwd, new AnyChatCallbackEvent() {
            @Override
            public void onCallbackEvent(AnyChatResult result, JSONObject json) {
                // Only errCode 0 counts as entry; a null result or any other code shows "failed to
                // enter room", hangs up and finishes.
                if (result != null && result.errCode == 0){
                    // The remote side is opened first, and only if the peer is already in the
                    // room; otherwise onRoomUserInAndOut opens it when the peer joins.
                    openRemoteDevice(mStreamIndex);
                    openLocalDevice();
                }else {
                    UIAction.makeToast(RecordVideoActivity.this,"进入房间失败",Toast.LENGTH_SHORT).show();
                    hungupAndFinish();
                }
            }
        });
    }
    /**
     * 调整远程视频
     *
     * @param isLandScape 是否横屏
     */
    private void adjustRemoteVideo(boolean isLandScape) {
        // Resizes the local preview pane, not the remote one: landscape swaps the recorded
        // dimensions. Example: recorded 300 wide by 400 high gives 400 by 300 in landscape and
        // back to 300 by 400 in portrait.
        ViewGroup.LayoutParams voiceLP = mLocalView.getLayoutParams();
        if (mLocalViewWidth != 0 && mLocalViewHeight != 0 && voiceLP != null) {
            voiceLP.width = isLandScape ? mLocalViewHeight : mLocalViewWidth;
            voiceLP.height = isLandScape ? mLocalViewWidth : mLocalViewHeight;
            mLocalView.setLayoutParams(voiceLP);
        }
    }
    /**
     * 显示聊天信息
     */
    private void addChatListInfo(String msg, int type, String from) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("content", msg);
        object.put("title", from);
        mChatJsonLists.put(object);

        if (mChatRootView != null && mChatRootView.getVisibility() != View.VISIBLE) {
            mChatRootView.setVisibility(View.VISIBLE);
            mTitleRightBtnView.setImageResource(R.drawable.ico_chat_hide);
        }
        if (mChatListView != null && mChatListView.getVisibility() != View.VISIBLE) {
            mChatListView.setVisibility(View.VISIBLE);
        }

        if (mChatAdapter != null) {
            // The refresh is posted through runOnUiThread, so it runs on the main thread whichever
            // thread the caller is on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mChatAdapter.notifyDataSetChanged();
                    mChatListView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
                }
            });
        }
    }
    /**
     * 打开远程视频
     */
    private void openRemoteDevice(int streamIndex) {
        if (mAnyChatSDK == null){
            return;
        }
        // 对方在房间中时才打开其音视频
        for (Integer integer : mAnyChatSDK.getRoomUsers()) {
            if (integer == mAgnetId) {
                // 打开远程视频
                if (streamIndex == 0) {
                    mAnyChatSDK.getRemoteVideoStream(this, mAgnetId, mOtherView, false);
                    // 打开远程音频
                    mAnyChatSDK.getRemoteAudioStream(mAgnetId);
                } else {
                    mAnyChatSDK.getRemoteVideoStreamEx(this, mAgnetId, streamIndex, mOtherView, false);
                    // 打开远程音频
                    mAnyChatSDK.getRemoteAudioStream(mAgnetId);
                }
                // Stops after the first match, so the streams are opened at most once per call.
                return;
            }
        }
    }
    /**
     * 打开本地设备
     */
    private void openLocalDevice() {
        // Uses the first camera and first microphone the SDK lists, caching them in fields so
        // onRestart reopens the same devices. The camera is prepared with the local pane before it
        // is opened.
        if(mCamera == null) {
            List<AnyChatCamera> cameras = mAnyChatSDK.getCameras(getApplicationContext());
            mCamera = cameras.get(0);
        }
        // 开启本地视频
        mCamera.prepare(mLocalView, true);
        mCamera.open();
        // 开启麦克风
        if (mMicrophone == null){
            mMicrophone = mAnyChatSDK.getMicrophones().get(0);
        }
        mMicrophone.open();
    }

    /**
     * 关闭远程视频/音频
     *
     * @param streamIndex 流索引
     * @param closeAudio  是否关闭音频
     */
    private void closeRemoteDevice(int streamIndex, boolean closeAudio) {
        if (mAnyChatSDK != null) {
            if (streamIndex == 0){
                mAnyChatSDK.cancelRemoteVideoStream(mAgnetId,mStreamIndex);
            }else {
                mAnyChatSDK.cancelRemoteVideoStreamEx(mAgnetId,mStreamIndex);
            }
            if (closeAudio){
                mAnyChatSDK.cancelRemoteAudioStream(mAgnetId);
            }
        }
    }
    /**
     * 处理透传指令
     *
     * @param resultJson    指令数据
     */
    private void processReceiveBuffer(com.soltetra.anychat.util.json.JSONObject resultJson) {
        if (resultJson == null) {
            return;
        }
        if (resultJson.has("msg")) {
            String result = resultJson.getString("msg");
            if (StringUtil.isNullOrEmpty(result)) {
                return;
            }
            JSONObject json = null;
            try {
                json = new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
                com.pelnerex.fvc.media.Logger2.d("processReceiveBuffer()," + e.getMessage());
                AnyChatCoreSDK.SetSDKOptionString(135, "ReceiveBuffer Json Exception:" + e.fillInStackTrace());
            }
            if (json == null) {
                return;
            }
            if (!json.has("cmd")){
                return;
            }
            String cmd = json.getString("cmd");
            // The PPT, MP4 and desktop-share commands act alike: close the current stream, then
            // for status 0 adopt the sent index and go landscape, for status 1 return to index 0
            // and portrait, and for any other status reopen the same index.
            if (StringUtil.equalsNotNull(cmd,"CMD_Stream_Play_PPT"))
            {
                if (!json.has("data")){
                    return;
                }
                JSONObject data = json.getJSONObject("data");
                if (data == null){
                    return;
                }
                if (data.has("mStreamIndex") && data.has("status")){
                    int status = data.getInt("status");
                    // 关闭之前的流
                    closeRemoteDevice(mStreamIndex,false);
                    if (0 == status) {
                        mStreamIndex = data.getInt("mStreamIndex");
                        UIAction.setLandscape(this);
                    }else if(1 == status){
                        UIAction.setPortrait(this);
                        mStreamIndex = 0;
                    }
                    // 打开新的流
                    openRemoteDevice(mStreamIndex);
                }
            }else if (StringUtil.equalsNotNull(cmd,"CMD_Start_Sign")){
                showSignatureDialog();
            }else if (StringUtil.equalsNotNull(cmd, "CMD_Business_Result")){
                if (!json.has("data")){
                    return;
                }
                JSONObject data = json.getJSONObject("data");
                if (null==data || !data.has("resultCode")){
                    return;
                }
                String msg = data.optString("resultMsg");
                if (!msg.contains("取消")){
                    isRemoteOk = true;
                }
                hideLoadingDialog();
                getComDialog().showConfirmDialog(this, msg, "确定", new CommonDialog.ConfirmListener() {
                    @Override
                    public void OnConfirmListener() {
                        // On confirm it hangs up, then opens the order detail or double-voice list
                        // screen with CLEAR_TOP and the isRemoteOk flag, and finishes.
                        if (mAnyChatSDK != null) {
                            mAnyChatSDK.hungupVideoCall(mAgnetId);
                        }
                        Intent intent = new Intent(RecordVideoActivity.this, OrderDetailActivity.class);
                        if (fromDoubleList){
                            intent = new Intent(RecordVideoActivity.this, DoubleVoiceListActivity.class);
                        }
                        intent.putExtra("is_remote_record_ok", isRemoteOk);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                    @Override
                    public void OnCancelListener() { }
                });
            }else if(StringUtil.equalsNotNull(cmd, "CMD_Stream_Play_MP4")){
                if (!json.has("data")){
                    return;
                }
                JSONObject data = json.getJSONObject("data");
                if (data == null){
                    return;
                }
                if (data.has("mStreamIndex") && data.has("status")){
                    int status = data.getInt("status");
                    // 关闭之前的流
                    closeRemoteDevice(mStreamIndex,false);
                    if (0 == status) {
                        mStreamIndex = data.getInt("mStreamIndex");
                        UIAction.setLandscape(this);
                    }else if(1 == status){
                        UIAction.setPortrait(this);
                        mStreamIndex = 0;
                    }
                    // 打开新的流
                    openRemoteDevice(mStreamIndex);
                }
            }else if(StringUtil.equalsNotNull(cmd,"CMD_Share_My_Desktop")){
                if (!json.has("data")){
                    return;
                }
                JSONObject data = json.getJSONObject("data");
                if (data == null){
                    return;
                }
                if (data.has("mStreamIndex") && data.has("status")){
                    int status = data.getInt("status");
                    // 关闭之前的流
                    closeRemoteDevice(mStreamIndex,false);
                    if (0 == status) {
                        mStreamIndex = data.getInt("mStreamIndex");
                        UIAction.setLandscape(this);
                    }else if(1 == status){
                        UIAction.setPortrait(this);
                        mStreamIndex = 0;
                    }
                    // 打开新的流
                    openRemoteDevice(mStreamIndex);
                }
            }
        }
    }
    /**
     * Resolves the signature template path and stops if the file does not exist. Otherwise the SDK
     * dialog's callback shows the signed bitmap, schedules it to hide after
     * SIGN_RESULT_DELAY_TIME, and sends it to the peer as Base64 PNG under CMD_Sign_Result.
     */
    private void showSignatureDialog() {
        if (mAnyChatSDK == null){
            return;
        }
        String path = getSignaturePath();
        AnyChatCoreSDK.SetSDKOptionString(135, "SignImagePath:" + path);
        if (!FileUtils.isFileExists(RecordVideoActivity.this, path)) {
            com.pelnerex.fvc.media.Logger2.d("showSignatureDialog()," + "签名文件不存在");
            return;
        }
        mSignatureDialog = mAnyChatSDK.showSignatureDialog(RecordVideoActivity.this, path, new AnyChatSignature.SignatureListener() {
            @Override
            public void onSignatureDone(Bitmap bitmap) {
                // A null bitmap is only reported to the SDK; nothing is shown or sent.
                if (bitmap == null) {
                    AnyChatCoreSDK.SetSDKOptionString(135, "SignDone return bitmap is null");
                    return;
                }
                if (mSignResultView != null) {
                    mSignResultView.setVisibility(View.VISIBLE);
                    mSignResultView.setImageBitmap(bitmap);
                }
                //设置签名显示时间,之后隐藏(Display time after setting signature, then hide)
                mHandler.sendEmptyMessageDelayed(MSG_HIDE_SIGN_RESULT, SIGN_RESULT_DELAY_TIME);
                //将签名图片发送给对方(Send signature image to the other party)
                String sign = Base64BitmapUtil.bitmapToBase64(bitmap);
                if (mAnyChatSDK != null && !StringUtil.isNullOrEmpty(sign)) {
                    com.soltetra.anychat.util.json.JSONObject json = new com.soltetra.anychat.util.json.JSONObject();
                    json.put("cmd", "CMD_Sign_Result");
                    json.put("userId", mSelfUserId);
                    JSONObject data = new JSONObject();
                    data.put("SignResult", sign);
                    data.put("type", "png");
                    json.put("data", data);
                    sendTransBuffer(json.toString());
                }
            }
        });
    }
    // 透传文本消息
    private void sendTransBuffer(String msg) {
        if (StringUtil.isNullOrEmpty(msg)) {
            return;
        }
        if (mAnyChatSDK != null) {
            List<Integer> userIds = new ArrayList<>();
            userIds.add(mAgnetId);
            mAnyChatSDK.transBufferEx(msg, userIds, 10, new AnyChatTransBufferReceivedEvent() {
                @Override
                public void transBufferStatus(boolean status) {

                }
            });
        }
    }

    /**
     * Prefers signature.png under the cache directory's AnyChat folder. If it is absent, it
     * decodes the bundled ico_sign drawable, saves it under the cache directory, and returns the
     * path saveBitmap produces.
     */
    private String getSignaturePath() {
        File file = new File(FileUtils.getDiskCacheDir(RecordVideoActivity.this) + "/AnyChat/signature" + ".png");
        if (file.exists()) {
            com.pelnerex.fvc.media.Logger2.info("getSignaturePath()," + file.getAbsolutePath());
            return file.getAbsolutePath();
        }
        // 本地没有签名文件时，使用默认签名文件
        Bitmap resultBitmap = BitmapFactory.decodeResource(RecordVideoActivity.this.getResources(), R.drawable.ico_sign);
        return FileUtils.saveBitmap(FileUtils.getDiskCacheDir(RecordVideoActivity.this), "signature", resultBitmap);
    }
    /**
     * Back arrow asks before leaving, the send button sends chat text, and the right title button
     * toggles the chat panel.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_left_img_btn) {
            showAlertDialog();
        } else if (id == R.id.send_view) {
            if (mChatInputView == null) {
                return;
            }
            // The text is trimmed, so input made only of whitespace is rejected as empty.
            String text = mChatInputView.getText().toString().trim();
            if (StringUtil.isNullOrEmpty(text)) {
                UIAction.makeToast(this, "发送内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            sendChatMsg(text);
            // The input is cleared only after the send call has been made.
            mChatInputView.setText("");
        } else if (id == R.id.title_right_img_btn) {
            // Each tap flips the chat panel between shown and gone and swaps the icon to match.
            if (mChatRootView.getVisibility() == View.VISIBLE) {
                mTitleRightBtnView.setImageResource(R.drawable.ico_chat_show);
                mChatRootView.setVisibility(View.GONE);
            } else {
                mTitleRightBtnView.setImageResource(R.drawable.ico_chat_hide);
                mChatRootView.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 发送chat文本消息
     *
     * @param msg 消息文本
     */
    private void sendChatMsg(String msg) {
        if (mAnyChatSDK == null) {
            return;
        }
        List<Integer> userIds = new ArrayList<>();
        userIds.add(mAgnetId);
        mAnyChatSDK.sendMsg(msg, userIds);
        addChatListInfo(msg, CHAT_TYPE, "我");
    }
    /**
     * Hangs up the call with the peer, if the SDK exists, then finishes; the rest of the teardown
     * happens in onDestroy.
     */
    private void hungupAndFinish() {
        if (mAnyChatSDK != null) {
            mAnyChatSDK.hungupVideoCall(mAgnetId);
        }
        finish();
    }
    /**
     * Confirmation before leaving: confirm hangs up and finishes, cancel leaves the call running.
     */
    private void showAlertDialog() {
        getComDialog().showDialog(this, getString(R.string.confirm_exit),"", new CommonDialog.ConfirmListener() {
            @Override
            public void OnConfirmListener() {
                hungupAndFinish();
            }

            @Override
            public void OnCancelListener() {
            }
        });
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adjustRemoteVideo(true);
            AnyChatCoreSDK.mCameraHelper.setCameraDisplayOrientation();
        } else {
            adjustRemoteVideo(false);
            AnyChatCoreSDK.mCameraHelper.setCameraDisplayOrientation();
        }
        // Toggled on every call rather than read from newConfig.
        mIsLandScape = !mIsLandScape;
    }
    /**
     * The order matters: initData fills the fields initView uses, and initSDK's entry callback
     * opens devices into the views built by initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        initData();
        initView();
        initSDK();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSignatureDialog != null) {
            if (mSignatureDialog.isShowing()) {
                mSignatureDialog.dismiss();
            }
            mSignatureDialog = null;
        }
        if (mAnyChatSDK != null) {
            mAnyChatSDK.destorySignatureDialog();
            // 关闭视频采集
            closeLocalDevice();
            // 关闭音视频
            closeRemoteDevice(mStreamIndex,true);
            mAnyChatSDK.leaveRoom();
            mAnyChatSDK.leaveArea(new AnyChatLeaveAreaEvent() {
                @Override
                public void onLeaveAreaDone(AnyChatResult anyChatResult, JSONObject jsonObject) {

                }
            });
            mAnyChatSDK.unregisterRoomEvent(this);
            mAnyChatSDK.unregisterVideoCallEvent(this);
            mAnyChatSDK.unregisterTransBufferEvent(this);
            mAnyChatSDK.unregisterSessionKeepEvent(this);
            mAnyChatSDK.unregisterLinkCloseEvent(this);
            mAnyChatSDK.release();
            // Cleared after release; onLinkCloseStatus reads it to decide whether to show the
            // network-error toast.
            ApiHelper.isLogin = false;
        }
        // Drops a pending hide-signature message, then every other queued message or callback,
        // including a delayed finish from unnormalFinish.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_HIDE_SIGN_RESULT);
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mComDialog != null) {
            mComDialog.destory();
            mComDialog = null;
        }
    }
    /**
     * 关闭本地设备
     */
    private void closeLocalDevice() {
        if (mCamera != null) {
            // 关闭视频
            mCamera.close();
        }
        if (mMicrophone != null){
            mMicrophone.close();
        }
    }

    /**
     * Creates the dialog helper lazily; onDestroy destroys it and clears the field.
     */
    private CommonDialog getComDialog() {
        if (mComDialog == null) {
            mComDialog = CommonDialog.getInstance();
        }
        return mComDialog;
    }
    @Override
    protected void onStart() {
        super.onStart();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        UIAction.setFullScreenOff(getWindow());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // 隐藏系统底部bar
        UIAction.setFullScreenOn(getWindow());
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // 响应app后台唤醒操作
        if (mAnyChatSDK != null) {
            // 重新开启数据采集
            openLocalDevice();
            // 接收另一方的音/ 视频数据
            // 重新打开远程视频
            if (mStreamIndex == 0){
                mAnyChatSDK.getRemoteVideoStreamRestart(this,mAgnetId,mOtherView, false);
                mAnyChatSDK.getRemoteAudioStream(mAgnetId);
            }else{
                mAnyChatSDK.getRemoteVideoStreamRestartEx(this,mAgnetId,mStreamIndex,mOtherView,false);
                mAnyChatSDK.getRemoteAudioStream(mAgnetId);
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAlertDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Finishes 500 ms later through mHandler instead of at once.
     */
    private void unnormalFinish() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }
    @Override
    public void onReceiveVideoCallRequest(com.soltetra.anychat.util.json.JSONObject json) {

    }
    @Override
    public void onReceiveVideoCallStart(com.soltetra.anychat.util.json.JSONObject json) {

    }
    /**
     * A null payload gives a generic "video hung up abnormally" toast. Codes 100104, 100105 and
     * 100106 map to fixed toasts, and any other code shows errorMsg if it is non-empty. Every path
     * ends with unnormalFinish.
     */
    @Override
    public void onReceiveVideoCallError(com.soltetra.anychat.util.json.JSONObject json) {
        if (json == null) {
            UIAction.makeToast(this, "视频异常挂断", Toast.LENGTH_SHORT).show();
            unnormalFinish();
            return;
        }
        if (json.has("errorCode")) {
            if (json.optInt("errorCode") == 100104) {
                UIAction.makeToast(this, "对方拒绝视频请求", Toast.LENGTH_SHORT).show();
            } else if (json.optInt("errorCode") == 100105) {
                UIAction.makeToast(this, "会话请求超时", Toast.LENGTH_SHORT).show();
            } else if (json.optInt("errorCode") == 100106) {
                UIAction.makeToast(this, "对方网络断线", Toast.LENGTH_SHORT).show();
            } else {
                if (json.has("errorMsg") && !StringUtil.isNullOrEmpty(json.optString("errorMsg"))) {
                    UIAction.makeToast(this, StringUtil.getNotNullString(json.optString("errorMsg")), Toast.LENGTH_SHORT).show();
                }
            }
        }
        unnormalFinish();
    }
    @Override
    public void onReceiveVideoCallFinish(JSONObject json) {
        com.pelnerex.fvc.media.Logger2.info("onReceiveVideoCallFinish(),json:" + json.toString());
        showLoading("客户经理正在处理业务，请稍等");
    }
    @Override
    public void onRoomUserInAndOut(int userId, int state) {
        if (state == 1 && userId == mAgnetId) {
            openRemoteDevice(mStreamIndex);
        }
    }
    @Override
    public void onRoomUserChanged(int i, String s) {

    }
    @Override
    public void onRoomUserMsgReceived(int userId, String msg) {
        if (userId == mAgnetId) {
            if (!StringUtil.isNullOrEmpty(msg)) {
                JSONObject fromUserInfo = mAnyChatSDK.getUserInfo(userId);
                if (fromUserInfo != null && fromUserInfo.has("userName")) {
                    addChatListInfo(msg, CHAT_TYPE, fromUserInfo.optString("userName"));
                }
            }
        }
    }
    @Override
    public void onReceiveBuffer(com.soltetra.anychat.util.json.JSONObject json) {
        if (json == null) {
            return;
        }
        com.pelnerex.fvc.media.Logger2.info("onReceiveBuffer(),json:" + json.toString());
        AnyChatCoreSDK.SetSDKOptionString(135, "OnReceiveBuffer Data:" + json.toString());
        processReceiveBuffer(json);
    }
    @Override
    public void onSessionKeep(AnyChatResult anyChatResult) {
        if (anyChatResult == null) {
            return;
        }
        AnyChatCoreSDK.SetSDKOptionString(135, "OnSessionKeep errCode:" + anyChatResult.errCode + " errMsg:" + anyChatResult.errMsg);
        com.pelnerex.fvc.media.Logger2.info("onSessionKeep(),errCode:" + anyChatResult.errCode + " errMsg:" + anyChatResult.errMsg);
        if (anyChatResult.errCode == 0) {
            if (StringUtil.equalsIgnoreNotNull(anyChatResult.errMsg, "0")) {
                UIAction.makeToast(this, "您的网络异常，请检查网络连接情况", Toast.LENGTH_LONG).show();
            } else if (StringUtil.equalsIgnoreNotNull(anyChatResult.errMsg, "1")) {
                UIAction.makeToast(this, "您的网络已恢复正常", Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    public void onLinkCloseStatus(int i, String s) {
        if (ApiHelper.isLogin) {
            UIAction.makeToast(this, R.string.net_error_login, Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent(this, OrderDetailActivity.class);
        if (fromDoubleList){
            intent = new Intent(this, DoubleVoiceListActivity.class);
        }
        intent.putExtra("is_remote_record_ok", isRemoteOk);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    /**
     * 显示刷新对话框
     */
    protected void showLoading(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.dialog).create();
            View view = LayoutInflater.from(this).inflate(R.layout.layout_loading, null);
            ImageView loadingImg = view.findViewById(R.id.img_loading);
            tvDialogTips = view.findViewById(R.id.tips);
            tvDialogTips.setText(StringUtils.isEmpty(msg) ? getString(R.string.loading_message) : msg);
            view.setVisibility(View.VISIBLE);
            //普通Drawable转为AnimationDrawable
            animationDrawable = (AnimationDrawable) loadingImg.getDrawable();
            animationDrawable.start();
            loadingDialog.setView(view, DensityUtils.dpToPx(this, 66), 0, DensityUtils.dpToPx(this, 66), 0);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } else {
            tvDialogTips.setText(StringUtils.isEmpty(msg) ? getString(R.string.loading_message) : msg);
            if (null != animationDrawable && !animationDrawable.isRunning()) {
                animationDrawable.start();
            }
            loadingDialog.show();
        }
    }
    /**
     * 隐藏刷新对话框
     */
    protected void hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    /**
     * Drags the view it is attached to, keeping it inside the screen; lastX and lastY hold the
     * previous raw touch point between events.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        private int lastX;
        private int lastY;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 获得屏幕信息的实例
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;// 获取屏幕宽度
            int screenHeight = dm.heightPixels;// 获取屏幕高度
            switch (event.getAction()) {
                // DOWN records the start point and falls through to MOVE, where dx and dy are 0,
                // so the view is laid out again at its current position.
                case MotionEvent.ACTION_DOWN:
                    // 初始化手指起始坐标
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    // 按下时同样按当前位置重新布局
                case MotionEvent.ACTION_MOVE:
                    // 手指不断移动对应所在坐标
                    int dx = (int) event.getRawX() - lastX;
                    int dy = (int) event.getRawY() - lastY;
                    // 获取控件top,bottom,left,right位置
                    int l = v.getLeft() + dx;
                    int b = v.getBottom() + dy;
                    int r = v.getRight() + dx;
                    int t = v.getTop() + dy;
                    // 判断移动是否超出屏幕
                    if (l < 0) {
                        l = 0;
                        r = l + v.getWidth();
                    }
                    if (t < 0) {
                        t = 0;
                        b = t + v.getHeight();
                    }
                    if (r > screenWidth) {
                        r = screenWidth;
                        l = r - v.getWidth();
                    }
                    if (b > screenHeight) {
                        b = screenHeight;
                        t = b - v.getHeight();
                    }
                    v.layout(l, t, r, b);
                    // The new raw point becomes the base for the next MOVE, so each event moves
                    // the view only by the step since the previous one.
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    v.postInvalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            // Returning true consumes the gesture, so the view keeps receiving MOVE events after
            // DOWN.
            return true;
        }
    };
}
