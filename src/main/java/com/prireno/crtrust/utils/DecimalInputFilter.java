package com.prireno.crtrust.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额/份额输入：只允许数字和一个小数点，小数点后最多两位
 */
public class DecimalInputFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            // 拒绝这次输入，保留原内容
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
