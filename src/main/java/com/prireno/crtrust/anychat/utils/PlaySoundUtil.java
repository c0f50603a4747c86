package com.prireno.crtrust.anychat.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * 坐席呼叫时的来电铃声（系统默认铃声，循环播放）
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
            mPlayer.setDataSource(context.getApplicationContext(), uri);
            mPlayer.setLooping(true);
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            // 没有可用铃声时静默
            e.printStackTrace();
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
