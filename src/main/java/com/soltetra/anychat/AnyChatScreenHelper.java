/*
 * Mirrors the device screen through a MediaProjection into an ImageReader and pushes each frame as
 * raw RGBA bytes into the AnyChat SDK as external video on one stream. initScreenHelper must run
 * first to size the capture, configure the stream and create the reader, handler and send pool.
 * open() then either starts capturing or asks for consent, and the host activity must forward
 * onActivityResult so a granted consent reaches open(). Capture passes run on a single-thread
 * executor, a successful pass schedules the next through the handler 300 ms later, and frames go
 * to a cached pool for sending, until closeCapture tears everything down.
 */
package com.soltetra.anychat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 屏幕共享助手
 */
@TargetApi(19)
public class AnyChatScreenHelper {
    /**
     * 打印输出
     */
    private String TAG="==="+AnyChatScreenHelper.class.getName();
    /**
     * 屏幕捕捉
     */
    private static final int MSG_SCREEN_CAPTURE=1;
    /**
     * 屏幕截取请求码
     */
    private final static int REQUEST_CODE_PROJECTION = 2;
    /**
     * Host activity, used for system services, the consent request and the denial dialog; once it
     * is finishing, the next capture pass ends capture.
     */
    private Activity mActivity;
    private WeakHandler mHandler;
    private int mWidth;
    private int mHeight;
    /**
     * Set through setScale; it only affects the size when set before initScreenHelper, which reads
     * it once.
     */
    private float mScale;
    private Bitmap mBitmap;
    /**
     * Consent result from the permission screen; a non-zero code with non-null data lets
     * startScreenCapture build the projection without asking again.
     */
    private int mResultCode;
    private Intent mResultData;
    private ImageReader mImageReader;
    private VirtualDisplay mVirtualDisplay;
    private MediaProjection mMediaProjection;
    private MediaProjectionManager mMediaManager;
    /**
     * One shared sender whose frame array is replaced on every capture pass.
     */
    private PostRunable mPostRunable;
    private ExecutorService executor;
    private ExecutorService cachedThreadPool;
    /**
     * Stream that receives both the format settings and every frame; change it with setStreamIndex
     * before initScreenHelper.
     */
    private int mStreamIndex=1;
    private int bExtVideoInput=1;
    private int MEDIA_CODEC_ID_MJPEG=0x0002;
    private int MEDIA_CODEC_ID_NONE= 0x0000;
    /**
     * Together with dwFps and dwFlags, passed unchanged to SetInputVideoFormatEx.
     */
    private final int pixFmt=10;
    private final int dwFps=10;
    private int dwFlags=0;
    private int ANYCHAT_INPUTMEDIAFLAGS_OTHERVIDEO=8;
    private AlertDialog mCloseTipDialog;

    public AnyChatScreenHelper() {
    }

    /**
     * 处理消息
     * @param msg
     */
    private void handMessage(Message msg) {
        // Capture work is moved onto the executor so the handler's thread never does the pixel
        // copying.
        switch (msg.what){
            case MSG_SCREEN_CAPTURE:
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        handleCapture();
                    }
                });
                break;
        }
    }

    /**
     * 处理捕捉的图片数据
     */
    private synchronized void handleCapture() {
        // A finishing activity stops the loop here instead of rescheduling.
        if (mActivity != null&&mActivity.isFinishing()){
            closeCapture();
            return;
        }
        if (mImageReader==null) return;
        // Taking the latest image drops any older queued ones, so a slow pass skips frames rather
        // than lagging behind.
        Image image = mImageReader.acquireLatestImage();
        if (image == null) {
            // No frame yet: open() submits another pass right away, so polling continues without
            // the 300 ms delay until the first frame arrives.
            open();
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        final Image.Plane[] planes = image.getPlanes();
        if (planes==null){
            image.close();
            return;
        }
        final ByteBuffer buffer = planes[0].getBuffer();
        if (buffer==null){
            image.close();
            return;
        }
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();
        // Rows may be wider than the visible pixels. Example: width 268, pixelStride 4, rowStride
        // 1088 gives rowPadding 1088 - 1072 = 16, so the temporary bitmap is 268 + 16/4 = 272
        // pixels wide to match the buffer layout exactly.
        int rowPadding = rowStride - pixelStride * width;
        mBitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
        mBitmap.copyPixelsFromBuffer(buffer);
        // Crops the padded bitmap back to the real width before its pixels are sent.
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height);
        image.close();
        if (mBitmap==null) return;
        // ARGB_8888 holds 4 bytes per pixel, so a 268x480 frame gives 514,560 bytes, sized from
        // the reader's dimensions that were announced in initScreenHelper.
        ByteBuffer buf = ByteBuffer.allocate(mBitmap.getByteCount());
        mBitmap.copyPixelsToBuffer(buf);
        if (!mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap=null;
        }
        if (buf==null) return;
        byte[] arr = buf.array();
        if (arr==null||arr.length==0) return;
        if (mPostRunable == null) {
            mPostRunable = new PostRunable();
        }
        // The shared sender gets the newest array; a send that has not started yet sends this one
        // instead of the earlier frame.
        mPostRunable.setDatas(arr);
        if (cachedThreadPool!=null) {
            cachedThreadPool.submit(mPostRunable);
        }
        if (mHandler!=null) {
            // Schedules the next pass; the message comes back through handMessage onto the
            // executor, spacing passes at least 300 ms apart.
            mHandler.sendEmptyMessageDelayed(MSG_SCREEN_CAPTURE, 300);
        }
    }

    /**
     * 根据比例重新修剪大小
     * @param scale
     */
    private void reSizeWithScale(float scale){
        // Negative scales use their magnitude and anything above 1 is capped, so the capture never
        // exceeds the half-screen size set by initScreenHelper.
        scale=Math.abs(scale);
        if (scale>1){
            scale=1f;
        }
        mWidth= (int) (mWidth*scale);
        mHeight=(int) (mHeight*scale);
        // Rounds each side down to a multiple of 4. Example: 540 x 0.5 = 270, minus 270 % 4 = 2,
        // gives 268.
        mWidth-=mWidth%4;
        mHeight-=mHeight%4;
    }

    /**
     * 销毁虚屏显示
     */
    private void releaseScreenVirtual() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
    }

    /**
     * 设置屏幕投影
     */
    private void setUpMediaProjection() {
        if(mMediaProjection==null) {
            // Reuses an existing projection; a new one is only obtained from the stored consent
            // result.
            mMediaProjection = mMediaManager.getMediaProjection(mResultCode, mResultData);
        }
    }

    /**
     * 设置虚屏显示
     */
    private void setUpVirtualDisplay() {
        if (mVirtualDisplay==null) {
            // Mirrors the screen at mWidth x mHeight into the reader's surface, so frames arrive
            // already at the reduced size; an existing display is kept.
            mVirtualDisplay = mMediaProjection.createVirtualDisplay("AnyChatScreenHelper",
                    mWidth, mHeight, 160, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mImageReader.getSurface(), null, null);
        }
    }

    private void showCloseTipDialog(final Activity activity) {
        // The dialog is built once and kept until a button or closeCapture clears it.
        if (mCloseTipDialog==null) {
            // 屏幕页面
            LinearLayout mContentView = new LinearLayout(activity);
            mContentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mContentView.setOrientation(LinearLayout.VERTICAL);
            mContentView.setGravity(Gravity.CENTER);
            // 提示文本
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final TextView mTipView = new TextView(activity);
            mTipView.setText("权限被拒绝，是否重新开启？");
            mTipView.setPadding(0, 60, 0, 60);
            mTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTipView.setTextColor(Color.parseColor("#333333"));
            mTipView.setGravity(Gravity.CENTER);
            mTipView.setLayoutParams(mLayoutParams);
            mContentView.addView(mTipView);
            // 分割线
            final LinearLayout mDivider = new LinearLayout(activity);
            mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams.height = 3;
            mDivider.setLayoutParams(mLayoutParams);
            mDivider.setBackgroundColor(Color.parseColor("#dddddd"));
            mContentView.addView(mDivider);
            // 按钮容器
            final LinearLayout mButtonContainer = new LinearLayout(activity);
            mButtonContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mContentView.addView(mButtonContainer);
            // 设置布局参数
            mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams.weight = 1;
            final TextView mCancelView = new TextView(activity);
            mCancelView.setText("取消");
            mCancelView.setPadding(0, 30, 0, 30);
            mCancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mCancelView.setTextColor(Color.parseColor("#333333"));
            mCancelView.setGravity(Gravity.CENTER);
            mCancelView.setLayoutParams(mLayoutParams);
            mButtonContainer.addView(mCancelView);
            //垂直居中的分割线
            final LinearLayout mVerticalDivider = new LinearLayout(activity);
            mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayoutParams.width = 3;
            mVerticalDivider.setLayoutParams(mLayoutParams);
            mVerticalDivider.setBackgroundColor(Color.parseColor("#dddddd"));
            mButtonContainer.addView(mVerticalDivider);
            // 设置布局参数
            mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams.weight = 1;
            final TextView mConfirmView = new TextView(activity);
            mConfirmView.setText("确定");
            mConfirmView.setPadding(0, 30, 0, 30);
            mConfirmView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mConfirmView.setTextColor(Color.parseColor("#333333"));
            mConfirmView.setGravity(Gravity.CENTER);
            mConfirmView.setLayoutParams(mLayoutParams);
            mButtonContainer.addView(mConfirmView);

            // 生成对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
            mCloseTipDialog = builder.setView(mContentView).create();
            mCloseTipDialog.setInverseBackgroundForced(true);
            // Neither back nor an outside touch closes it, so the user must pick a button.
            mCloseTipDialog.setCancelable(false);
            mCloseTipDialog.setCanceledOnTouchOutside(false);
            mConfirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retrying calls open(); with no consent stored this launches the permission
                    // screen again.
                    mCloseTipDialog.dismiss();
                    mCloseTipDialog=null;
                    open();
                }
            });
            mCancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCloseTipDialog.dismiss();
                    mCloseTipDialog=null;
                }
            });
        }
        // A dialog already on screen is cancelled and shown again rather than stacking a second
        // one.
        if (mCloseTipDialog.isShowing()){
            mCloseTipDialog.cancel();
        }
        mCloseTipDialog.show();
    }

    /**
     * 开启屏幕捕捉
     * @return true-开启屏幕捕捉状态;false-申请权限状态
     */
    private boolean startScreenCapture() {
        // Three cases: reuse a live projection, build one from stored consent, or request consent;
        // only the first two return true, so only they let open() start a capture pass.
        if (mMediaProjection != null) {
            setUpVirtualDisplay();
            return true;
        } else if (mResultCode != 0 && mResultData!=null) {
            setUpMediaProjection();
            setUpVirtualDisplay();
            return true;
        } else {// 发起录屏请求
            Log.e(TAG, "Screen Share Request confirm");
            // The result arrives in the host activity, which has to pass it to onActivityResult
            // for capture to begin.
            mActivity.startActivityForResult(mMediaManager.createScreenCaptureIntent(), REQUEST_CODE_PROJECTION);
            return false;
        }
    }

    /**
     * Synchronized with handleCapture, so teardown never runs in the middle of a capture pass.
     */
    public synchronized void closeCapture(){
        if (mCloseTipDialog!=null){
            if (mCloseTipDialog.isShowing()){
                mCloseTipDialog.dismiss();
            }
            mCloseTipDialog=null;
        }
        if (mImageReader!=null) {
            // The reader is cleared first, so a capture pass that runs later returns early at its
            // null check.
            mImageReader.close();
            mImageReader=null;
        }
        if (mMediaProjection!=null) {
            mMediaProjection.stop();
            mMediaProjection=null;
        }
        if (mVirtualDisplay!=null) {
            mVirtualDisplay.release();
            mVirtualDisplay=null;
        }
        if (mBitmap!=null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (mHandler != null) {
            // Dropping queued messages and the handler ends the 300 ms loop.
            mHandler.removeCallbacksAndMessages(null);
            mHandler =null;
        }
        if (executor!=null) {
            // shutdown lets an already submitted pass finish; a later open() creates a new
            // executor.
            executor.shutdown();
            executor = null;
        }
        if (mPostRunable!=null){
            mPostRunable = null;
        }
        if (cachedThreadPool!=null){
            cachedThreadPool.shutdown();
            cachedThreadPool = null;
        }
    }

    public void initScreenHelper(Activity activity) {
        mActivity=activity;
        WindowManager mWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        // Starts from half the screen in each dimension before scaling, for example 1080x1920
        // becomes 540x960.
        mWidth = mWindowManager.getDefaultDisplay().getWidth()/2;
        mHeight = mWindowManager.getDefaultDisplay().getHeight()/2;
        reSizeWithScale(mScale);
        // 码率
        AnyChatCoreSDK.getInstance(activity).SetUserStreamInfoInt(-1,mStreamIndex, 30, 500000);
        AnyChatCoreSDK.getInstance(activity).SetUserStreamInfoInt(-1,mStreamIndex, 35, 1);
        // 外部视频输入
        AnyChatCoreSDK.getInstance(activity).SetUserStreamInfoInt(-1,mStreamIndex, 26, bExtVideoInput);
        // Announces frame size and format for the stream; the reader below uses the same mWidth
        // and mHeight, so each frame's bytes match this size.
        AnyChatCoreSDK.SetInputVideoFormatEx(mStreamIndex,
                MEDIA_CODEC_ID_NONE, pixFmt, mWidth,
                mHeight, dwFps, dwFlags);
        // RGBA_8888 matches the 4-byte pixels copied in handleCapture; up to 5 images can be held
        // at once.
        mImageReader = ImageReader.newInstance(mWidth, mHeight, PixelFormat.RGBA_8888, 5);
        mMediaManager = (MediaProjectionManager)mActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (mHandler==null){
            // Created here, the handler uses the looper of the thread calling initScreenHelper.
            mHandler=new WeakHandler(AnyChatScreenHelper.this);
        }
        if (cachedThreadPool==null){
            // Cached pool used only for sending frames, so a slow SDK call does not hold up
            // capture passes.
            cachedThreadPool=Executors.newCachedThreadPool();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isResultTrue=false;
        if (requestCode == REQUEST_CODE_PROJECTION) {
            // Consent is stored only when granted with data; any other result for this request
            // shows the retry dialog.
            if (resultCode == Activity.RESULT_OK && data != null) {
                this.mResultCode=resultCode;
                this.mResultData=data;
                open();
                isResultTrue=true;
            }else {
                showCloseTipDialog(mActivity);
            }
        }
        // True only for a granted consent on this request code; other request codes are ignored
        // and return false.
        return isResultTrue;
    }

    /**
     * Needs initScreenHelper first, since it relies on the reader, projection manager and handler
     * set up there.
     */
    public void open(){
        if (startScreenCapture()){
            if (executor==null){
                executor=Executors.newSingleThreadExecutor();
            }
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    handleCapture();
                }
            });
        }
    }

    public void setScale(float scale) {
        this.mScale = scale;
    }

    public void setStreamIndex(int streamIndex) {
        this.mStreamIndex = streamIndex;
    }

    /**
     * Sends the latest frame through the SDK on the helper's current stream index.
     */
    class PostRunable implements Runnable {
        private byte[] datas;

        private void setDatas(byte[] datas) {
            this.datas = datas;
        }

        @Override
        public synchronized void run() {
            if (datas == null || datas.length <= 0) return;
            try {
                AnyChatCoreSDK.InputVideoDataEx(
                        mStreamIndex,
                        datas,
                        datas.length, 0,  ANYCHAT_INPUTMEDIAFLAGS_OTHERVIDEO);
            } catch (Exception e) {
                Log.e("TAG", "Exception ", e.fillInStackTrace());
            }
        }
    }

    /**
     * Static, so the handler holds no strong reference to the helper.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<AnyChatScreenHelper>mWeakReference;

        private WeakHandler(AnyChatScreenHelper helper) {
            mWeakReference=new WeakReference<>(helper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference lets the helper be collected while messages are pending; messages
            // for a collected helper are dropped.
            if (mWeakReference.get()==null) return;
            mWeakReference.get().handMessage(msg);
        }
    }
}
