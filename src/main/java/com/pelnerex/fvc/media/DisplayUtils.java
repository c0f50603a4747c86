/*
 * Reads the display metrics from a Context's resources and converts dp to pixels.
 */
package com.pelnerex.fvc.media;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float dp2px(Context context, float dp) {
        // Multiplies by the density factor; at density 2.0, 16 dp gives 32 px.
        return dp * getDisplayMetrics(context).density;
    }
}
