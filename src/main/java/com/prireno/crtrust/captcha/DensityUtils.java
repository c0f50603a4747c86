/*
 * Converts dp to pixels by multiplying by the display density and truncating; e.g. 10 dp at
 * density 2.75 gives 27.
 */
package com.prireno.crtrust.captcha;

import android.content.Context;

/**
 * 转换工具类
 */

public class DensityUtils {

    //转换dp为px   dpValue = 10时：相当于 10*屏幕密度
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }
}
