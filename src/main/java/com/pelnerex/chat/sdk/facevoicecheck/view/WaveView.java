/*
 * Draws circles that expand from the view's centre and fade out. start sets running and posts a
 * WaveTicker built on this view, and stop clears the flag, empties the circle list and removes the
 * posted ticker. Each onDraw advances every WaveCircle by the clock, drops expired ones, draws the
 * rest and keeps invalidating while any remain. Radius and alpha come from the shared duration,
 * interpolator and maxRadius, which onLayout sets.
 */
package com.pelnerex.chat.sdk.facevoicecheck.view;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.pelnerex.fvc.strings.StringHelper;
import com.pelnerex.fvc.watermark.WaveTicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint({"NewApi"})
public class WaveView extends View {

    public static final boolean DEBUG = false;
    public static final String TAG = "WaveView";
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public Runnable ticker;
    public Paint.Style waveStyle = Paint.Style.FILL;
    public TimeInterpolator interpolator = DEFAULT_INTERPOLATOR;
    public int centerX;
    public int centerY;
    public double maxRadius;
    public Paint paint = new Paint();
    public int waveColor;
    public long duration;
    public long delay = 0L;
    public List<WaveCircle> circles = new ArrayList<>();
    public boolean running;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The four-argument View constructor needs API 21, which the class-level NewApi
        // suppression covers.
        super(context, attrs, defStyleAttr, 0);
        init();
    }

    private void init() {
        delay = 800L;
        waveColor = Color.parseColor("#B68B37");
        duration = 1000L;
        setInterpolator(AnimationUtils
                .loadInterpolator(getContext(), android.R.anim.accelerate_decelerate_interpolator));
    }

    public void stop() {
        running = false;
        circles.clear();
        if (ticker != null) {
            removeCallbacks(ticker);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // The running check means a second start call does not create another ticker while one is
        // active.
        if (!running) {
            running = true;
            ticker = new WaveTicker(this);
            post(ticker);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // An explicit iterator lets expired circles be removed inside the loop without a
        // ConcurrentModificationException.
        for (Iterator<WaveCircle> iterator = circles.iterator(); iterator.hasNext(); ) {
            WaveCircle circle = iterator.next();
            circle.update();
            if (circle.isExpired()) {
                iterator.remove();
            } else {
                // setAlpha overrides only the alpha of the colour set in onLayout, so each circle
                // fades on its own.
                paint.setAlpha(circle.getAlpha());
                canvas.drawCircle(centerX, centerY, circle.getRadius(), paint);
            }
        }
        // The next frame is requested only while circles remain, so an empty list lets the
        // animation idle.
        if (!circles.isEmpty()) {
            invalidate();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // For example, a 400x300 view gives a centre of (200,150) and a maxRadius of 150.
        maxRadius = Math.min(centerX, centerY);

        // setup wave color
        paint.setColor(waveColor);
        paint.setStyle(waveStyle);
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        // A null interpolator falls back to linear, so update always has one to call.
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    // Colour and style are copied into the paint only in onLayout, so changes here show after the
    // next layout.
    public void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
    }

    public void setWaveStyle(Paint.Style waveStyle) {
        this.waveStyle = waveStyle;
    }

    public class WaveCircle {

        public float radius = 0;
        public int alpha = 255;
        public long startTime = 0;
        public boolean isExpired = false;

        public void update() {
            long current = SystemClock.uptimeMillis();
            // The clock starts on the first update, so timing begins when the circle is first
            // drawn.
            if (startTime == 0) {
                startTime = current;
            }

            // Once a full duration has passed the circle is marked expired and onDraw removes it,
            // although the values below are still computed.
            if (current - startTime >= duration) {
                isExpired = true;
            }

            float normalizedTime = (float) (current - startTime) / (float) duration;
            float interpolation = interpolator.getInterpolation(normalizedTime);

            if (interpolation > 1.0f) {
                interpolation = 1.0f;
            }

            if (interpolation < 0) {
                interpolation = 0;
            }

            if (interpolation == 0f || interpolation == 1.0f) {
                startTime = current;
            }

            // For example, with duration 1000, 500 ms elapsed and the accelerate-decelerate curve,
            // interpolation is 0.5, giving a radius of maxRadius/2 and an alpha of 127.
            radius = (float) (maxRadius * interpolation);
            alpha = (int) (255 * (1.0f - interpolation));
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public int getAlpha() {
            return alpha;
        }

        public float getRadius() {
            return radius;
        }

        public boolean isExpired() {
            return isExpired;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = StringHelper.newBuilder("Circle{radius=");
            stringBuilder.append(radius);
            stringBuilder.append(", alpha=").append(alpha);
            stringBuilder.append(", startTime=").append(startTime);
            stringBuilder.append(", isExpired=").append(isExpired);
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }

}
