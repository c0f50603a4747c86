/*
 * A search box that reports typed text only after typing pauses. `afterTextChanged` stores the
 * text and the time of the edit. A `Timer` task running every 100 ms notices once more than 1000
 * ms have passed, clears the timestamp so it fires only once, and posts `onSearchTextChanged` to
 * the UI thread. The Enter key submits at once through `onSearchSubmitted`. A clear icon shows
 * only while the field has text. The timer starts in every constructor and runs until
 * `releaseTimers` is called.
 */
package com.prireno.crtrust.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prireno.crtrust.R;

import java.util.Timer;
import java.util.TimerTask;

public class CustomerSearchView extends LinearLayout implements TextWatcher, View.OnClickListener {
    private EditText searchEdit;
    private ImageView clearButton;

    public interface OnSearchViewListener {
        void onSearchTextChanged(String keyword);

        void onSearchSubmitted(String text);
    }

    /**
     * Null until set, and both callbacks check for null.
     */
    public OnSearchViewListener searchViewListener;
    /**
     * 上次输入时间
     */
    private long lastInputTime;
    /**
     * Timer polls every 100 ms on its own thread, and onSearchTextChanged is posted to the UI thread.
     */
    private Timer timer = new Timer();
    /**
     * Because of the 100 ms period and the strict `> 1000`, the callback arrives between 1000 and
     * 1100 ms after the last edit. For example, a keystroke at t is checked at t+1000, which
     * fails, and the check after that passes. A `lastInputTime` of 0 means nothing is pending.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            currentTime = System.currentTimeMillis();
            // 停止输入超过1秒后回调一次
            if (currentTime - lastInputTime > 1000 && lastInputTime != 0) {
                lastInputTime = 0;
                // The keyword is read on the timer thread before posting, so the posted runnable
                // delivers the text as it was when the pause was detected.
                final String text = "" + keyword;
                CustomerSearchView.this.post(() -> {
                    if (searchViewListener != null) {
                        searchViewListener.onSearchTextChanged(text);
                    }
                });
            }
        }
    };
    /**
     * Latest text of the field, written on the UI thread in `afterTextChanged`.
     */
    private String keyword;
    /**
     * 当前时间
     */
    private long currentTime;


    public CustomerSearchView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomerSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomerSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomerSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_customer_searchview, this, true);

        // First run with no delay, then every 100 ms. It is started from every constructor through
        // `init`, so each instance owns a running timer thread.
        timer.schedule(timerTask, 0, 100);
        searchEdit = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.img_clear);
        clearButton.setVisibility(GONE);
        searchEdit.addTextChangedListener(this);
        clearButton.setOnClickListener(this::onClearClicked);
        searchEdit.setOnEditorActionListener(this::onSearchEditorAction);
    }


    /**
     * Clearing goes through the `TextWatcher`, so the icon hides and about a second later the
     * listener receives an empty keyword.
     */
    private void onClearClicked(View view) {
        searchEdit.getText().clear();

    }

    /**
     * Only Enter key events are consumed, and both down and up return true. The listener runs only
     * on `ACTION_UP`, so one press submits once. IME actions that arrive with a null event return
     * false and get the default handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (searchViewListener != null) {
                    searchViewListener.onSearchSubmitted(v.getText().toString());
                }
            }
            return true;
        }
        return false;
    }


    /**
     * The clear icon has its own method reference, so this class-level click handler does nothing.
     */
    @Override

    public void onClick(View view) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() > 0) {
            clearButton.setVisibility(VISIBLE);
        } else {
            clearButton.setVisibility(GONE);
        }
        //打字后延迟1秒钟
    }

    @Override
    public void afterTextChanged(Editable s) {
        // `keyword` is stored before the timestamp, so the timer never sees a pending edit without
        // text.
        this.keyword = s.toString();
        lastInputTime = System.currentTimeMillis();

    }

    public void setSearchViewListener(OnSearchViewListener searchViewListener) {
        this.searchViewListener = searchViewListener;
    }

    /**
     * Null checks make a second call do nothing. After release, debounced callbacks stop for good,
     * because the timer is only created when the view is constructed.
     */
    public void releaseTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask=null;
        }
    }
}
