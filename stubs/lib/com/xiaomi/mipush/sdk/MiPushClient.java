// Stand-in for the Xiaomi MiPush SDK client (com.xiaomi.mipush.sdk.MiPushClient): no push server. The reg id
// and aliases are kept in SharedPreferences, and each command answers the app's PushMessageReceiver with a
// successful command result broadcast, as the real service would.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";

    private static final String PREFS = "mipush_stub";
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_ALIASES = "aliases";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * This stub ignores appKey and contacts no push service: the reg id is a random UUID kept in
     * SharedPreferences, whereas the real client gets it from Xiaomi's push service.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        String regId = getRegId(context);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString(KEY_REG_ID, regId).apply();
        }
        Logger.log("registerPush appId=" + appId + " regId=" + regId);
        sendCommand(context, COMMAND_REGISTER, regId);
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().remove(KEY_REG_ID).remove(KEY_ALIASES).apply();
        Logger.log("unregisterPush");
    }

    public static String getRegId(Context context) {
        return prefs(context).getString(KEY_REG_ID, null);
    }

    public static List<String> getAllAlias(Context context) {
        List<String> aliases = new ArrayList<>(prefs(context).getStringSet(KEY_ALIASES, Collections.<String>emptySet()));
        Collections.sort(aliases);
        return aliases;
    }

    public static void setAlias(Context context, String alias, String category) {
        Set<String> aliases = new HashSet<>(getAllAlias(context));
        aliases.add(alias);
        prefs(context).edit().putStringSet(KEY_ALIASES, aliases).apply();
        sendCommand(context, COMMAND_SET_ALIAS, alias);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        Set<String> aliases = new HashSet<>(getAllAlias(context));
        aliases.remove(alias);
        prefs(context).edit().putStringSet(KEY_ALIASES, aliases).apply();
        sendCommand(context, COMMAND_UNSET_ALIAS, alias);
    }

    private static void sendCommand(Context context, String command, String argument) {
        List<String> arguments = new ArrayList<>();
        arguments.add(argument);
        // Every command reports result code 0 at once, while the real service also reports
        // failures.
        MiPushCommandMessage message = new MiPushCommandMessage(command, 0L, arguments);
        context.sendBroadcast(PushMessageReceiver.newIntent(context, PushMessageReceiver.TYPE_COMMAND, message));
    }
}
