/*
 * Plays the device's default ringtone in a loop through one shared MediaPlayer. playMusic replaces
 * any earlier player, stopMusic halts playback but keeps the player, and releaseMusic frees it so
 * the next play starts fresh.
 */
package com.prireno.crtrust.anychat.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Ringtone while an agent calls (the system default, looped).
 */
public class PlaySoundUtil {

    private static PlaySoundUtil instance;
    private MediaPlayer mPlayer;

    public static synchronized PlaySoundUtil getInstance() {
        if (instance == null) {
            instance = new PlaySoundUtil();
        }
        return instance;
    }

    public void playMusic(Context context) {
        releaseMusic();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            // The application context keeps the player from holding the caller's Activity.
            mPlayer.setDataSource(context.getApplicationContext(), uri);
            mPlayer.setLooping(true);
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            // silent when no ringtone is available
            e.printStackTrace();
            // Releasing on failure leaves mPlayer null, so later stop and release calls do
            // nothing.
            releaseMusic();
        }
    }

    public void stopMusic() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    public void releaseMusic() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
