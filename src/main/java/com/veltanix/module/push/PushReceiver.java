/*
 * Turns MiPush SDK callbacks into local broadcasts on EVENT_ACTION, each with an event_type int
 * and a data extra, which PushManager's EventReceiver consumes. The codes are 16 for a
 * registration id, 17 for a confirmed alias, 18 for an arrived message and 20 for a clicked
 * notification. Notification arrivals and pass-through messages both become 18, so the manager
 * cannot tell them apart. LocalBroadcastManager delivers only within the same process.
 */
package com.veltanix.module.push;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.veltanix.module.push.model.Message;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 小米 接收消息以及相关回调的类
 */
public class PushReceiver extends PushMessageReceiver {

    private void notifyAliasSet(Context context, String alias) {
        sendEvent(context, 17, alias);
    }

    private void sendNotificationClicked(Context context, Message payload) {
        sendEvent(context, 20, payload);
    }

    private void sendMessageArrived(Context context, Message payload) {
        sendEvent(context, 18, payload);
    }

    private void sendRegisterResult(Context context, String regId) {
        sendEvent(context, 16, regId);
    }

    /**
     * There are two overloads because messages travel as a Parcelable and ids as strings; the
     * manager reads each back with the matching getter.
     */
    private void sendEvent(Context context, int event_type, Parcelable parcelable) {
        Intent intent = new Intent(PushConstants.EVENT_ACTION);
        intent.putExtra("event_type", event_type);
        intent.putExtra("data", parcelable);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void sendEvent(Context context, int event_type, String data) {
        Intent intent = new Intent(PushConstants.EVENT_ACTION);
        intent.putExtra("event_type", event_type);
        intent.putExtra("data", data);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 收到小米厂商 返回的 regId 和 alias
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {

        String command = message.getCommand();
        // Only successful commands are forwarded, with just their first argument. Failures and
        // other commands are dropped, so after a failed registration bindUser's pending values
        // keep waiting.
        if (message.getResultCode() == 0L) {
            String arg = null;
            List<String> arguments = message.getCommandArguments();
            if (arguments != null && arguments.size() > 0) {
                arg = arguments.get(0);
            }

            if ("register".equals(command)) {
                sendRegisterResult(context, arg);
            } else if ("set-alias".equals(command)) {
                notifyAliasSet(context, arg);
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        sendMessageArrived(context, Message.from(message));
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        sendNotificationClicked(context, Message.from(message));
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Pass-through messages share the arrival event, so the manager records their push time
        // but neither shows nor dispatches them.
        sendMessageArrived(context, Message.from(message));
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        message.getCommand();
    }

}
