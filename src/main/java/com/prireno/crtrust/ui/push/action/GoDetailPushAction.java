/*
 * Handles "goDetail" push messages. A null account or empty token sends the user to the custom
 * home, and this counts as handled even when the message is null. With a token, a user-tapped
 * message opens the message list, while any other delivery opens the detail screen with the
 * message attached under "msg_detail". A null message with a valid token is the only case that
 * returns false.
 */
package com.prireno.crtrust.ui.push.action;

import android.content.Context;
import android.content.Intent;

import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.ui.push.MessageDetailActivity;
import com.prireno.crtrust.ui.push.MessagegListActivity;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.push.handler.BasePushHandler;
import com.veltanix.module.push.model.Message;
import com.veltanix.module.utils.AccountStore;

public class GoDetailPushAction extends BasePushHandler {

    private final static String CHANNEL = "goDetail";

    private final ActivityNavigator navigator;
    private final AccountStore account;

    public GoDetailPushAction(Context context, ActivityNavigator navigator, AccountStore account) {
        super(context);
        this.navigator = navigator;
        this.account = account;
    }

    @Override
    public String[] getChannels() {
        return new String[]{CHANNEL};
    }

    @Override
    public boolean handleMessage(String channel, Message message, boolean fromUser) {
        // The login check runs before the null check on message, so a logged-out user is
        // redirected whatever the message holds.
        if (account == null || StringUtils.isEmpty(account.getToken())) {
            navigator.openCustomHome(context, true);
            return true;
        }

        if (message != null) {
            if (fromUser) {
                Intent intent = new Intent(context, MessagegListActivity.class);
                // Android requires FLAG_ACTIVITY_NEW_TASK whenever startActivity is called from a
                // context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, MessageDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("msg_detail", message);
                context.startActivity(intent);
            }
            return true;

        }

        return false;
    }
}
