/*
 * Rejects inserted text containing emoji-like characters, showing a toast and inserting nothing.
 */
package com.prireno.crtrust.anychat.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Chat input filter that rejects emoji.
 */
public class CustomInputFilter implements InputFilter {

    private final Context mContext;

    public CustomInputFilter(Context context) {
        this.mContext = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            // Characters outside the basic plane arrive as surrogate halves; many pictographs are
            // OTHER_SYMBOL.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                UIAction.makeToast(mContext, "不支持输入表情", Toast.LENGTH_SHORT).show();
                // Returning an empty string drops the whole insertion, plain characters included;
                // null keeps it.
                return "";
            }
        }
        return null;
    }
}
