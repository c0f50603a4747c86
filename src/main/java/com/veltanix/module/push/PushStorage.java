/*
 * Keeps the confirmed alias in memory only, and stores per-alias read and push times plus a
 * reported hash in preferences. A key is its prefix followed by the alias: alias abc gives
 * last_push_time_abc, and with key k it gives last_read_time_abc_k. Values that were never set
 * read as 0 for times and -1 for the hash.
 */
package com.veltanix.module.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.veltanix.module.push.util.AliasUtils;

class PushStorage {

    private static final String KEY_REPORTED_HASH = "push_reported_hash";

    private static final String PREFIX_LAST_PUSH_TIME = "last_push_time_";

    private static final String PREFIX_LAST_READ_TIME = "last_read_time_";

    SharedPreferences preferences;

    private String alias;

    public PushStorage(Context context) {
        // Mode 0 is MODE_PRIVATE.
        preferences = context.getSharedPreferences(PushConstants.PREFS_NAME, 0);
    }

    public String resolveAlias(String alias){
        // A non-empty argument is normalised through AliasUtils; null or empty falls back to the
        // cached alias, which may itself be null.
        return !TextUtils.isEmpty(alias) ? AliasUtils.toAlias(alias) : this.alias;
    }

    public long getLastReadTime(String alias) {
        return preferences.getLong(PREFIX_LAST_READ_TIME + alias, 0);
    }

    public long getLastPushTime(String alias){
        return preferences.getLong(PREFIX_LAST_PUSH_TIME + alias, 0);
    }

    public int getReportedHash(){
        return preferences.getInt(KEY_REPORTED_HASH, -1);
    }

    public long getLastReadTime(String alias, String key) {
        return preferences.getLong(PREFIX_LAST_READ_TIME + alias + "_" + key, 0);
    }

    public void clearAlias(){
        this.alias = null;
    }

    public void clearReportedHash(){
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so a
        // read straight after sees the new value.
        preferences.edit().remove(KEY_REPORTED_HASH).apply();
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setLastReadTime(String alias,long readTime){
        preferences.edit().putLong(PREFIX_LAST_READ_TIME + alias, readTime).apply();
    }

    public void setLastPushTime(String alias, long pushTime){
        preferences.edit().putLong(PREFIX_LAST_PUSH_TIME + alias, pushTime).apply();
    }

    public void setReportedHash(int hash){
        preferences.edit().putInt(KEY_REPORTED_HASH, hash).apply();
    }

    public void setLastReadTime(String alias, String key, long time){
        preferences.edit().putLong(PREFIX_LAST_READ_TIME + alias + "_" + key, time).apply();
    }
}
