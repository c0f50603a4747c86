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
 * UI helpers of the video recording page: toasts, orientation, full screen, title bar.
 */
public class UIAction {

    /**
     * Only builds the toast; the caller must call show().
     */
    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    /**
     * Changing the requested orientation recreates an Activity that does not handle the
     * configuration change itself.
     */
    public static void setLandscape(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Hides the status and navigation bars; a swipe from the edge shows them for a while.
     */
    public static void setFullScreenOn(Window window) {
        // Replaces all previous system UI flags instead of adding to them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void setFullScreenOff(Window window) {
        // SYSTEM_UI_FLAG_VISIBLE is 0, clearing every flag set by setFullScreenOn.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Title bar text (title_text in the layout).
     */
    public static void setTitle(Activity activity, int resId) {
        // Throws NullPointerException if the current layout has no title_text.
        TextView title = activity.findViewById(R.id.title_text);
        title.setText(resId);
    }

    /**
     * Left image button of the title bar (title_left_img_btn in the layout).
     */
    public static void setTitleBarLeftImgBtn(View root, int resId, View.OnClickListener listener) {
        // Searched under the given root, not the Activity; throws NullPointerException if the view
        // is absent.
        ImageView button = root.findViewById(R.id.title_left_img_btn);
        button.setImageResource(resId);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }
}
