package com.pelnerex.fvc.constants;

import android.graphics.Color;

/**
 * 主题色类
 *
 */
public class ThemeColors {

    /**
     * 默认主题色
     */
    public static int themeColor = Color.parseColor("#497BEC");

}
