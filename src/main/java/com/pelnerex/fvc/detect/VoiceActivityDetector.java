/*
 * Records one spoken segment from a stream of PCM audio frames to a WAV file. After start(), the
 * first five frames that are not all zero set a noise threshold. Louder frames then count toward a
 * speech start, which flushes the buffered frames and posts a face-comparison task to the
 * activity. Enough quiet frames, or the next frame after onCountdownEnd, close the file and post
 * the voice check. If no frame comes within two seconds of the countdown end, the recording is
 * discarded and the activity records an error.
 */
package com.pelnerex.fvc.detect;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelnerex.chat.sdk.facevoicecheck.FaceVoiceCheckActivity;
import com.pelnerex.fvc.media.Logger2;
import com.pelnerex.fvc.media.WavWriter;
import com.pelnerex.fvc.strings.StringHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import me.lake.librestreaming.ws.StreamLiveCameraView;

public class VoiceActivityDetector implements StreamLiveCameraView.OnAudioDataListener {

	/**
	 * MAX_THRESHOLD caps the calibrated noise level, in the log units returned by computeEnergy.
	 */
	public static final int MAX_THRESHOLD = 114;
	public static final int START_COUNT = 4;
	public static final int CONTINUE_COUNT = 3;
	public static final int END_COUNT = 23;
	public static final int RESET_COUNT = 3;
	public static final double ENERGY_DELTA = 10.53;

	/**
	 * Held weakly so the activity can still be collected; each use checks that it is present, not
	 * finishing and not destroyed.
	 */
	public WeakReference<FaceVoiceCheckActivity> activityRef;
	public final WavWriter encoder;
	public boolean endPending;

	public volatile boolean running;
	public boolean inSpeech;
	public int startFrames;
	public int endFrames;

	public Handler uiHandler = new TimeoutHandler(Looper.getMainLooper());

	public SampleBuffer<short[]> sampleBuffer;
	public static final int BUFFER_SIZE = 10;
	public static final int CALIBRATION_FRAMES = 5;
	public int calibrationFrames;
	public double calibrationSum = 0.0;
	public double threshold = 0.0;

	public VoiceActivityDetector(FaceVoiceCheckActivity activity, String outputPath) {
		activityRef = new WeakReference<>(activity);
		sampleBuffer = new SampleBuffer<>(BUFFER_SIZE);
		encoder = new WavWriter();
		encoder.setOutputPath(outputPath);
	}

	@Override
	public void onAudioData(short[] data) {
		if (!running) {
			return;
		}

		// Before speech, frames only go to the buffer so the onset can be recovered later; during
		// speech they go straight to the WAV writer.
		if (!inSpeech) {
			sampleBuffer.push(data);
		} else {
			encoder.writeSamples(data);
		}

		// After a countdown end, this frame is stored first and then the recording is closed.
		if (endPending) {
			finishDetection();
			return;
		}

		double energy = computeEnergy(data);

		// the first frames only calibrate the background noise level
		if (++calibrationFrames <= CALIBRATION_FRAMES) {
			// an all-zero frame has no finite level and is not counted toward the calibration
			if (Double.isInfinite(energy)) {
				--calibrationFrames;
				return;
			}
			calibrationSum += energy;
			return;
		}

		// A threshold of 0.0 means the calibration sum has not yet been turned into a threshold.
		if (0.0 == threshold) {
			// Example: energies 40, 42, 38, 41 and 39 average to 40; an average of 120 would be
			// capped to 114.
			threshold = calibrationSum / CALIBRATION_FRAMES;
			if (threshold > MAX_THRESHOLD) {
				threshold = MAX_THRESHOLD;
			}
			Logger2.log(StringHelper.newBuilder("mVoiceThreshold: ").append(threshold).toString());
		}

		// With a threshold of 40, a frame counts as loud at energy 50.53 or above.
		if (energy - threshold >= ENERGY_DELTA) {
			++startFrames;

			if (inSpeech) {
				// During speech each quiet frame zeroes startFrames, so only three loud frames in
				// a row cancel the quiet count.
				if (startFrames >= CONTINUE_COUNT) {
					endFrames = 0;
				}
			} else {
				endFrames = 0;
				// Four loud frames start speech, unless three quiet frames in a row come first and
				// reset the count.
				if (startFrames >= START_COUNT) {
					inSpeech = true;
					onSpeechStart();
				}
			}
		} else {
			++endFrames;

			if (inSpeech) {
				startFrames = 0;
				// Twenty-three quiet frames since the last run of three loud frames end the
				// segment.
				if (endFrames >= END_COUNT) {
					// speech end detected
					Logger2.log("检测到终点");
					finishDetection();
				}
			} else {
				if (endFrames >= RESET_COUNT) {
					startFrames = 0;
				}
			}
		}
	}

	public boolean isRunning() {
		return running;
	}

	public void start() {
		reset(true);
		running = true;
	}

	public void onCountdownEnd() {
		Logger2.log("倒计时结束");

		if (!running) {
			return;
		}

		endPending = true;

		// Message 211 is the timeout; reset removes it, so a timely finish cancels it.
		uiHandler.sendEmptyMessageDelayed(211, 2000);
	}

	private void finishDetection() {
		if (!running) {
			reset(true);
		} else {
			// reset(false) keeps the WAV data so encoder.finish can close it.
			reset(false);

			boolean success = encoder.finish();

			FaceVoiceCheckActivity activity = activityRef.get();
			if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
				uiHandler.post(new CheckVoiceTask(this, activity, success));
			}
		}
	}

	private void onSpeechStart() {
		Logger2.log(StringHelper.newBuilder("检测到起点").append(sampleBuffer.items.size()).toString());

		short[] buffered;
		// The buffer keeps the newest frame at the head, so polling the tail writes frames oldest
		// first, including the current frame.
		while ((buffered = sampleBuffer.poll()) != null) {
			encoder.writeSamples(buffered);
		}

		FaceVoiceCheckActivity activity = activityRef.get();
		if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
			uiHandler.post(new StartFaceCompareTask(this, activity));
		}
	}

	private double computeEnergy(short[] data) {
		int sum = 0;
		for (int i = 0; i < data.length; i++) {
			// Samples {3, -2} give 5 + 4 = 9 and 20 * log10(9) ≈ 19.08; an all-zero frame gives
			// negative infinity.
			sum += (data[i] > 0) ? (data[i] * 2 - 1) : (Math.abs(data[i]) * 2);
		}

		return Math.log10(sum) * 20;
	}

	public void reset(boolean discardWav) {
		running = false;
		endPending = false;

		inSpeech = false;
		startFrames = 0;
		endFrames = 0;

		calibrationFrames = 0;
		calibrationSum = 0.0;
		threshold = 0.0;

		sampleBuffer.clear();

		uiHandler.removeMessages(211);

		if (discardWav) {
			encoder.discard();
		}
	}

	private class TimeoutHandler extends Handler {

		public TimeoutHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// Only runs when no frame finished the detection within two seconds of onCountdownEnd.
			if (msg.what == 211) {
				reset(true);

				FaceVoiceCheckActivity activity = activityRef.get();
				if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
					activity.recordError();
				}
			}
		}
	}

	private class SampleBuffer<T> {
		public int capacity;
		public LinkedList<T> items;

		public SampleBuffer(int maxCapacity) {
			capacity = maxCapacity;
			items = new LinkedList<>();
		}

		public void push(T sample) {
			int size = items.size();
			// Entries at index capacity and beyond are removed from the tail before the new frame
			// is inserted at the head.
			if (size >= capacity) {
				for (int i = capacity; i < size; ++i) {
					items.remove(i);
				}
			}
			items.add(0, sample);
		}

		public T poll() {
			return items.pollLast();
		}

		public void clear() {
			items.clear();
		}
	}
}
