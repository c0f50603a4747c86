/*
 * Wraps Android SharedPreferences with one cached instance per file name, plus typed getters and
 * setters. init(Context) must run first, because both constructors read the static appContext. The
 * static getters map blank names to one default file and return the cached instance, creating it
 * on first use. Each typed read delegates to SharedPreferences with a fixed fallback, and each
 * write or removal opens an editor and either applies it in the background or commits it on the
 * calling thread.
 */
package com.pelnerex.fvc.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressLint("ApplySharedPref")
public final class PreferenceStore {
    /**
     * Application context set by init; until then it is null and either constructor throws
     * NullPointerException.
     */
    public static Context appContext;
    /**
     * Keyed by the resolved file name; entries are never removed, so each name maps to one
     * instance for the life of the process.
     */
    public static final androidx.collection.SimpleArrayMap<String, PreferenceStore> instanceCache = new androidx.collection.SimpleArrayMap<>();
    public SharedPreferences prefs;

    public PreferenceStore(String name) {
        // Mode 0 is the private mode for SharedPreferences files.
        this.prefs = appContext.getSharedPreferences(name, 0);
    }

    public PreferenceStore(String name, int mode) {
        this.prefs = appContext.getSharedPreferences(name, mode);
    }

    public static void init(Context context) {
        // Stores the application context rather than the one passed in, so the static field does
        // not hold on to a shorter-lived context.
        appContext = context.getApplicationContext();
    }

    public static PreferenceStore getDefaultInstance() {
        // The empty name resolves to the default file inside getNamedInstance.
        return getNamedInstance("", 0);
    }

    public static PreferenceStore getInstance(int mode) {
        return getNamedInstance("", mode);
    }

    public static PreferenceStore getNamedInstance(String name) {
        return getNamedInstance(name, 0);
    }

    public static PreferenceStore getNamedInstance(String name, int mode) {
        // blank names share the default preference file
        if (isBlank(name)) {
            name = "msxf_ini";
        }
        androidx.collection.SimpleArrayMap<String, PreferenceStore> cache = instanceCache;
        // The mode only matters on the first lookup for a name; later calls with a different mode
        // get the cached instance unchanged.
        PreferenceStore preferenceStore = cache.get(name);
        if (preferenceStore == null) {
            preferenceStore = new PreferenceStore(name, mode);
            cache.put(name, preferenceStore);
        }
        return preferenceStore;
    }

    /**
     * Returns true for null, empty or whitespace-only input, e.g. a string of two spaces and a tab
     * is blank, while " a" is not.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean contains(@NonNull String key) {
        return this.prefs.contains(key);
    }

    public Map<String, ?> getAll() {
        return this.prefs.getAll();
    }

    public float getFloat(@NonNull String key) {
        // Absent keys read as -1, so a stored -1 looks the same as a missing key; the int and long
        // forms behave alike.
        return getFloat(key, -1.0f);
    }

    public float getFloat(@NonNull String key, float defVal) {
        return this.prefs.getFloat(key, defVal);
    }

    public int getInt(@NonNull String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defVal) {
        return this.prefs.getInt(key, defVal);
    }

    public long getLong(@NonNull String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull String key, long defVal) {
        return this.prefs.getLong(key, defVal);
    }

    public String getString(@NonNull String key) {
        // A missing key gives an empty string, not null.
        return getString(key, "");
    }

    public String getString(@NonNull String key, String defVal) {
        return this.prefs.getString(key, defVal);
    }

    public Set<String> getStringSet(@NonNull String key) {
        // The default is the immutable empty set.
        return getStringSet(key, Collections.emptySet());
    }

    public Set<String> getStringSet(@NonNull String key, Set<String> defVal) {
        return this.prefs.getStringSet(key, defVal);
    }

    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defVal) {
        return this.prefs.getBoolean(key, defVal);
    }

    public void setFloat(@NonNull String key, float value) {
        // The set forms write asynchronously through apply; call the put form with
        // synchronously=true to block until commit finishes.
        putFloat(key, value, false);
    }

    public void putFloat(@NonNull String key, float value, boolean synchronously) {
        // commit writes on the calling thread and its boolean result is discarded, while apply
        // returns at once and persists later.
        if (synchronously) {
            this.prefs.edit().putFloat(key, value).commit();
        } else {
            this.prefs.edit().putFloat(key, value).apply();
        }
    }

    public void setInt(@NonNull String key, int value) {
        putInt(key, value, false);
    }

    public void putInt(@NonNull String key, int value, boolean synchronously) {
        if (synchronously) {
            this.prefs.edit().putInt(key, value).commit();
        } else {
            this.prefs.edit().putInt(key, value).apply();
        }
    }

    public void setLong(@NonNull String key, long value) {
        putLong(key, value, false);
    }

    public void putLong(@NonNull String key, long value, boolean synchronously) {
        if (synchronously) {
            this.prefs.edit().putLong(key, value).commit();
        } else {
            this.prefs.edit().putLong(key, value).apply();
        }
    }

    public void setString(@NonNull String key, String value) {
        putString(key, value, false);
    }

    public void putString(@NonNull String key, String value, boolean synchronously) {
        if (synchronously) {
            this.prefs.edit().putString(key, value).commit();
        } else {
            this.prefs.edit().putString(key, value).apply();
        }
    }

    public void setStringSet(@NonNull String key, Set<String> value) {
        putStringSet(key, value, false);
    }

    public void putStringSet(@NonNull String key, Set<String> value, boolean synchronously) {
        if (synchronously) {
            this.prefs.edit().putStringSet(key, value).commit();
        } else {
            this.prefs.edit().putStringSet(key, value).apply();
        }
    }

    public void setBoolean(@NonNull String key, boolean value) {
        putBoolean(key, value, false);
    }

    public void putBoolean(@NonNull String key, boolean value, boolean synchronously) {
        if (synchronously) {
            this.prefs.edit().putBoolean(key, value).commit();
        } else {
            this.prefs.edit().putBoolean(key, value).apply();
        }
    }

    public void remove(@NonNull String key) {
        // The single-argument removal is asynchronous.
        remove(key, false);
    }

    public void remove(@NonNull String key, boolean synchronously) {
        if (synchronously) {
            this.prefs.edit().remove(key).commit();
        } else {
            this.prefs.edit().remove(key).apply();
        }
    }

    public void clear() {
        clear(false);
    }

    /**
     * Clears every key in this instance's file only; other named stores are untouched.
     */
    public void clear(boolean synchronously) {
        if (synchronously) {
            this.prefs.edit().clear().commit();
        } else {
            this.prefs.edit().clear().apply();
        }
    }
}
