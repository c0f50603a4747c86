package com.prireno.crtrust.ui.loan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelnerex.ai.finance.livingbody.LivingBodyActivity;
import com.pelnerex.ai.finance.livingbody.model.LivingBodyResponse;
import com.veltanix.module.core.data.api.model.NoIdentyImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/**
 * 活体检测的调用与结果接收：打开 SDK 的 LivingBodyActivity，经本地广播
 * com.pelnerex.ai.finance.livingbody.Detection 取回一次结果（SDK 初始化失败、超时、取消等也从这里返回）。
 * VisionActivity 与 VisionLoginActivity 共用。
 */
public final class LivenessCheck {

    public interface Callback {
        void onLivenessResult(LivingBodyResponse response);
    }

    private final Activity activity;
    private BroadcastReceiver receiver;

    public LivenessCheck(Activity activity) {
        this.activity = activity;
    }

    /**
     * 开始一次检测；之前未返回的检测不再回调
     */
    public void start(final Callback callback) {
        stop();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 每次检测只取一个结果
                stop();
                LivingBodyResponse response =
                        (LivingBodyResponse) intent.getSerializableExtra(LivingBodyActivity.EXTRA_KEY_RESULT);
                if (response == null) {
                    response = new LivingBodyResponse(LivingBodyActivity.CODE_INIT_FAIL, "活体检测失败");
                }
                callback.onLivenessResult(response);
            }
        };
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(receiver, new IntentFilter(LivingBodyActivity.ACTION_DETECTION));
        LivingBodyActivity.start(activity);
    }

    public void stop() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * 通过且带回了人脸照片
     */
    public static boolean isPassed(LivingBodyResponse response) {
        return response != null && LivingBodyActivity.CODE_SUCCESS.equals(response.getCode())
                && !TextUtils.isEmpty(response.getImagePath()) && new File(response.getImagePath()).exists();
    }

    /**
     * 本次核验的流水号（失败上报的 serialNo）
     */
    public static String generateRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 把后台返回的比对照片（Base64）存为缓存文件；没有照片或解码失败时返回 null
     */
    public static File savePortrait(Context context, NoIdentyImage image) {
        if (image == null || TextUtils.isEmpty(image.image)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(image.image, Base64.DEFAULT);
            File file = new File(context.getCacheDir(), "vision_portrait.jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
