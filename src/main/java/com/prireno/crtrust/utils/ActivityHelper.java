package com.prireno.crtrust.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small activity helpers.
 */
public class ActivityHelper {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's window token is used so the keyboard can
            // still be hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Finishes the activity (leaving product detail after an order); does nothing if it is null or already finishing.
     */
    public static void finishActivity(Activity activity) {
        // Skipping an activity that is already finishing avoids calling finish twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
