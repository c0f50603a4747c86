/*
 * An `EditText` whose caret is pushed to the end of the text after every selection change.
 */
package com.prireno.crtrust.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class MyEditText extends EditText {


    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




    /**
     * Taps and drags that would place the caret mid-text or select a range are undone at once, so
     * editing only ever happens at the end.
     */
    @Override
    protected void onSelectionChanged (int selStart, int selEnd){
        super.onSelectionChanged(selStart, selEnd);
        // 光标始终保持在末尾
        setSelection(getText().toString().length());
    }
}
