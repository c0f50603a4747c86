/*
 * Routes a push message from the "default" channel to a screen and reports whether it was handled.
 * A message with openType 1 and a non-empty urlOrCmd opens the navigator's integral page with the
 * current token, whether or not the user tapped it. Otherwise only user-initiated messages are
 * handled: without a token the custom home opens, and with one the message list opens in a new
 * task. Every other message returns false, leaving it unhandled.
 */
package com.prireno.crtrust.ui.push.action;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.ui.push.MessagegListActivity;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.push.handler.BasePushHandler;
import com.veltanix.module.push.model.Message;
import com.veltanix.module.utils.AccountStore;

public class DefaultPushAction extends BasePushHandler {

    private final static String DEFAULT_TYPE = "default";

    public static final String INTENT_SOURCE = "intentSource";
    private final ActivityNavigator navigator;
    private final AccountStore account;

    public DefaultPushAction(Context context, ActivityNavigator navigator, AccountStore account) {
        super(context);
        this.navigator = navigator;
        this.account = account;
    }

    @Override
    public String[] getChannels() {
        return new String[]{DEFAULT_TYPE};
    }

    @Override
    public boolean handleMessage(String channel, Message message, boolean fromUser) {
        // Checked before fromUser, so this route also fires for messages the user did not open.
        if (message.openType == 1 && !StringUtils.isEmpty(message.urlOrCmd)) {
            navigator.openIntegralPage(context, message.urlOrCmd, account.getToken());
            return true;
        }

        if (fromUser) {
            if (TextUtils.isEmpty(account.getToken())) {
                navigator.openCustomHome(context, true);
                return true;
            }

            Intent intent = new Intent(context, MessagegListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        return false;
    }
}
