// Stand-in for librestreaming's camera view (me.lake.librestreaming.ws.StreamLiveCameraView): no camera. It
// shows a black preview, answers screenshots with a blank frame of the configured size, and while recording
// feeds silent audio frames to the audio listener; stopRecord writes a small file at the recording path and
// reports completion (events 0 = video, 1 = audio) to the record listener. All callbacks run on the main thread.
// Inner interface and method names are chosen (see /work/scratch/NAMES.md), the real ones are not known.
package me.lake.librestreaming.ws;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import me.lake.librestreaming.core.listener.RESScreenShotListener;
import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

public class StreamLiveCameraView extends FrameLayout {

    /** Told about the recording: started, finished, failed. */
    public interface OnMediaRecordListener {
        void onRecordComplete(int type);

        void onRecordError(int type);

        void onRecordStart(int type);
    }

    /** Receives the recorded audio as 16-bit PCM frames. */
    public interface OnAudioDataListener {
        void onAudioData(short[] data);
    }

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;

    private static final int AUDIO_FRAME_MS = 20;
    private static final int AUDIO_FRAME_SAMPLES = 320; // 20 ms at 16 kHz

    private final Handler handler = new Handler(Looper.getMainLooper());
    private StreamAVOption option = new StreamAVOption();
    private OnMediaRecordListener recordListener;
    private OnAudioDataListener audioListener;
    private String recordPath;
    private boolean recording;

    private final Runnable audioTick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            if (audioListener != null) {
                audioListener.onAudioData(new short[AUDIO_FRAME_SAMPLES]);
            }
            handler.postDelayed(this, AUDIO_FRAME_MS);
        }
    };

    public StreamLiveCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void init(Context context, StreamAVOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** The blank frames are not filtered. */
    public void setHardVideoFilter(BaseHardVideoFilter filter) {
    }

    public void setOnMediaRecordListener(OnMediaRecordListener listener) {
        recordListener = listener;
    }

    /** Hands one (blank) camera frame to the listener. */
    public void takeScreenShot(final RESScreenShotListener listener) {
        handler.post(() -> listener.onScreenShotResult(
                Bitmap.createBitmap(option.videoWidth, option.videoHeight, Bitmap.Config.ARGB_8888)));
    }

    public void startRecord(String path, OnAudioDataListener listener) {
        recordPath = path;
        audioListener = listener;
        recording = true;
        handler.post(() -> {
            if (recordListener != null) {
                recordListener.onRecordStart(TYPE_VIDEO);
            }
        });
        handler.postDelayed(audioTick, AUDIO_FRAME_MS);
    }

    public boolean isRecord() {
        return recording;
    }

    public void stopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(audioTick);
        final boolean written = writeRecording(recordPath);
        for (final int type : new int[]{TYPE_VIDEO, TYPE_AUDIO}) {
            handler.post(() -> {
                // read at delivery time: a listener may detach itself after the first event
                if (recordListener == null) {
                    return;
                }
                if (written) {
                    recordListener.onRecordComplete(type);
                } else {
                    recordListener.onRecordError(type);
                }
            });
        }
    }

    private static boolean writeRecording(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("stand-in recording\n".getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void destroy() {
        recording = false;
        handler.removeCallbacksAndMessages(null);
        recordListener = null;
        audioListener = null;
    }
}
