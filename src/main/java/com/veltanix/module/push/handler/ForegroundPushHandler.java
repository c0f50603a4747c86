/*
 * Answers the single channel "foreground"; only a message the user clicked starts ShadowActivity,
 * and one that merely arrives does nothing.
 */
package com.veltanix.module.push.handler;

import android.content.Context;
import android.content.Intent;

import com.veltanix.module.push.ShadowActivity;
import com.veltanix.module.push.model.Message;

/**
 * Command "foreground": a clicked push brings the app to the front through ShadowActivity, which
 * finishes at once.
 */
public class ForegroundPushHandler extends BasePushHandler {

    private static final String CHANNEL = "foreground";

    public ForegroundPushHandler(Context context) {
        super(context);
    }

    @Override
    public String[] getChannels() {
        return new String[]{CHANNEL};
    }

    @Override
    public boolean handleMessage(String channel, Message message, boolean fromUser) {
        if (fromUser) {
            Intent intent = new Intent(context, ShadowActivity.class);
            // Starting an activity from a non-Activity context, such as the application, needs
            // this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // True in both cases, so an unclicked message still counts as handled.
        return true;
    }
}
