package com.veltanix.module.push.handler;

import android.content.Context;

import com.veltanix.module.push.model.Message;

/**
 * Handles the push messages of its channels (PushManager picks the handler by channel).
 */
public abstract class BasePushHandler {

    protected final Context context;

    public BasePushHandler(Context context) {
        this.context = context;
    }

    /**
     * The channels (handler keys) this handler takes.
     */
    public abstract String[] getChannels();

    /**
     * @param fromUser true when the user clicked the notification
     * @return false when the message was not handled
     */
    public abstract boolean handleMessage(String channel, Message message, boolean fromUser);
}
