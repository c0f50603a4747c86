package com.prireno.crtrust.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enables a button only when all the inputs registered for it are non-empty.
 * Registration is global; call clear() when leaving the page or before using other inputs.
 */
public class InputWatchers {
    private static final Map<View, List<EditText>> fields = new HashMap<>();

    public static TextWatcher watch(final View button, EditText editText) {
        List<EditText> list = fields.get(button);
        if (list == null) {
            list = new ArrayList<>();
            fields.put(button, list);
        }
        if (!list.contains(editText)) {
            list.add(editText);
        }
        update(button);
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update(button);
            }
        };
    }

    private static void update(View button) {
        List<EditText> list = fields.get(button);
        // a cleared button no longer follows the input
        if (list == null) return;
        boolean enabled = true;
        for (EditText editText : list) {
            if (StringUtils.isEmpty(editText.getText())) {
                enabled = false;
                break;
            }
        }
        button.setEnabled(enabled);
    }

    public static void clear() {
        fields.clear();
    }
}
