package com.prireno.crtrust.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Amount/share input: digits and one decimal point, at most two decimals.
 */
public class DecimalInputFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            // reject this input and keep the old text
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
