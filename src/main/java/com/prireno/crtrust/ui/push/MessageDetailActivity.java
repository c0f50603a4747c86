/*
 * Shows one push message passed in through the launching Intent. initContent first runs dependency
 * injection, then reads the Message stored under EXTRA_MSG_DETAIL and writes its title, content
 * and push time into three views bound by MessageDetailActivity_ViewBinding. The date text comes
 * from DateUtils.formatTime, not from the private formatTime in this class.
 */
package com.prireno.crtrust.ui.push;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponentImpl;
import com.prireno.crtrust.utils.DateUtils;
import com.veltanix.module.push.model.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageDetailActivity extends BaseActivity {
    /**
     * The launching code must put a Message parcelable under this key, because initContent reads
     * its fields straight away.
     */
    public static final String EXTRA_MSG_DETAIL = "msg_detail";

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_date)
    TextView tvMsgDate;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    private Message message;

    // Times within the last 24 hours show as "today", older or future ones as a full date
    private String formatTime(long time) {
        long timeGap = System.currentTimeMillis() - time;
        String timeStr;
        // The limit is 86,400,000 ms; a message pushed 90,000,000 ms ago, or one with a future
        // time giving a negative gap, gets the full yyyy-MM-dd HH:mm form.
        if (timeGap > 24 * 60 * 60 * 1000 || timeGap < 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeStr = format.format(new Date(time));
        } else {
            timeStr = "今天";
        }
        return timeStr;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        ActivityComponentImpl.builder()
                .setComponent(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectMessageDetail(this);
        setTitleRes(R.string.message);
        // getParcelableExtra returns null when the extra is absent, and the next three lines
        // dereference the result.
        message = getIntent().getParcelableExtra(EXTRA_MSG_DETAIL);
        tvMsgTitle.setText(message.title);
        tvMsgContent.setText(message.content);
        tvMsgDate.setText(DateUtils.formatTime(message.pushTime));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_detail;
    }

    /**
     * Only types 0, 1 and 2 have a label; any other value falls through the switch and returns the
     * empty string.
     */
    public String getMessageTypeName(int type) {
        String strType = "";
        switch (type) {
            case 0:
                strType = "我的消息";
                break;
            case 1:
                strType = "热门活动";
                break;
            case 2:
                strType = "系统消息";
                break;
        }
        return strType;
    }

}
