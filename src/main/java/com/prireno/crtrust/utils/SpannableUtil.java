/*
 * Builds styled text for display. One helper colors a character range of a string. The other shows
 * a string in a TextView with the first occurrence of a keyword in bold and a fixed blue.
 */
package com.prireno.crtrust.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class SpannableUtil {
    /**
     * 为字符串的指定区间设置颜色
     *
     * @param originalStr 原始字符串
     * @param start 要设置颜色字符串的开始位置
     * @param end 要设置颜色字符串的结束位置
     * @param colorId 颜色值
     * @return 字符串
     */
    public static CharSequence applyColorSpan(String originalStr, int start, int end, int colorId) {
        SpannableStringBuilder style = new SpannableStringBuilder(originalStr);
        // start is inclusive and end exclusive; setSpan throws IndexOutOfBoundsException when they
        // fall outside the string or end precedes start. colorId is used directly as a color
        // value.
        style.setSpan(new ForegroundColorSpan(colorId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    /**
     * 高亮关键字
     */
    public static void highlightKeyword(TextView view, String origin, String target) {
        // A null or empty origin shows a "--" placeholder, and a null or empty target shows origin
        // unstyled.
        if (TextUtils.isEmpty(origin)) {
            view.setText("--");
            return;
        }
        if (TextUtils.isEmpty(target)) {
            view.setText(origin);
            return;
        }
        // Only the first match is styled; for example, origin "abcabc" with target "bc" styles
        // offsets 1 to 3.
        if (origin.indexOf(target) != -1) {
            int index = origin.indexOf(target);

            SpannableString ss = new SpannableString(origin);
            // 0x0062b1
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0062b1")), index,
                    index + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // BOLD
            ss.setSpan(new StyleSpan(Typeface.BOLD), index, index + target.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            view.setText(ss);
        } else {
            view.setText(origin);
        }
    }
}
