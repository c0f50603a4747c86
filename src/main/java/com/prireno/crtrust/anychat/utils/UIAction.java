package com.prireno.crtrust.anychat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prireno.crtrust.R;

/**
 * 视频双录页面的界面操作：提示、横竖屏、全屏、标题栏
 */
public class UIAction {

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static void setLandscape(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 隐藏状态栏和底部导航栏，滑动边缘时临时显示
     */
    public static void setFullScreenOn(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void setFullScreenOff(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * 标题栏文字（布局中的 title_text）
     */
    public static void setTitle(Activity activity, int resId) {
        TextView title = activity.findViewById(R.id.title_text);
        title.setText(resId);
    }

    /**
     * 标题栏左侧图片按钮（布局中的 title_left_img_btn）
     */
    public static void setTitleBarLeftImgBtn(View root, int resId, View.OnClickListener listener) {
        ImageView button = root.findViewById(R.id.title_left_img_btn);
        button.setImageResource(resId);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }
}
