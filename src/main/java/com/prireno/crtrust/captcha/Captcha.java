/*
 * Builds a slider captcha in code: a 2:1 image area with a hint strip laid over its bottom, and a
 * SeekBar below it. Dragging moves the cut-out piece across the image; releasing runs check, which
 * compares the piece's left edge with the gap and reports a pass, a failure or a lockout to the
 * listener, then shows the text the listener returns. The image, gap position and piece are
 * rebuilt on each size change and on reset; until the view has a size nothing is drawn.
 */
package com.prireno.crtrust.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

/**
 * Slider puzzle captcha: a piece is cut from the image above; dragging the slider below moves it back, and it passes within the tolerance.
 * Drawing is done by CaptchaRenderer (DefaultCaptchaRenderer by default); the result goes to CaptchaListener,
 * and the text it returns is shown under the image.
 */
public class Captcha extends LinearLayout {
    /**
     * After this many failed releases since the last pass or lockout, the slider is disabled and
     * onMaxFailed is called instead of onFailed.
     */
    private static final int MAX_FAILED_COUNT = 3;

    private final PuzzleView puzzleView;
    private final TextView hintView;
    private final SeekBar seekBar;
    private final CaptchaRenderer renderer;
    private CaptchaListener captchaListener;
    private int failedCount;
    /**
     * Set when a drag starts, so onPassed receives the length of the successful drag in
     * milliseconds.
     */
    private long startTime;

    /**
     * Result callback; returns the hint text (may be null).
     */
    public interface CaptchaListener {
        String onPassed(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        renderer = new DefaultCaptchaRenderer(context);

        FrameLayout imageFrame = new FrameLayout(context);
        puzzleView = new PuzzleView(context);
        imageFrame.addView(puzzleView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setBackgroundColor(0x99000000);
        hintView.setGravity(Gravity.CENTER);
        hintView.setVisibility(GONE);
        imageFrame.addView(hintView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addView(imageFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        seekBar = new SeekBar(context);
        // A range of 0 to 1000 gives the piece position in thousandths of the track;
        // onProgressChanged divides by 1000 to get a fraction from 0 to 1.
        seekBar.setMax(1000);
        LayoutParams seekParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekParams.topMargin = DensityUtils.dpToPx(context, 12);
        addView(seekBar, seekParams);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                puzzleView.setProgress(progress / 1000f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // The previous result text disappears as soon as a new drag starts.
                hintView.setVisibility(GONE);
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                check();
            }
        });
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    /**
     * Picks a new gap position and moves the slider back to the start.
     */
    public void reset() {
        // Setting progress to 0 also moves the piece back through onProgressChanged; newPuzzle
        // changes nothing if the view has no size yet.
        seekBar.setProgress(0);
        // Re-enables a slider locked by a pass or the lockout; failedCount is not cleared here.
        seekBar.setEnabled(true);
        puzzleView.newPuzzle();
    }

    private void check() {
        // Example with a 600x300 view: pieceSize is 100, so a gap at x=250 matches when the
        // piece's left edge lies within 12.5 px of it, which is seek progress 475 to 525.
        if (puzzleView.isMatched()) {
            // A pass locks the slider so the solved position cannot be dragged away, and clears
            // the failure count.
            seekBar.setEnabled(false);
            failedCount = 0;
            if (captchaListener != null) {
                showHint(captchaListener.onPassed(System.currentTimeMillis() - startTime));
            }
            return;
        }
        failedCount++;
        String hint = null;
        // On the third failure the count restarts at zero and the slider locks, so onFailed only
        // ever receives 1 or 2.
        if (failedCount >= MAX_FAILED_COUNT) {
            failedCount = 0;
            seekBar.setEnabled(false);
            if (captchaListener != null) {
                hint = captchaListener.onMaxFailed();
            }
        } else if (captchaListener != null) {
            hint = captchaListener.onFailed(failedCount);
        }
        // A failure leaves the piece where it was released; a null hint, as when no listener is
        // set, hides the strip.
        showHint(hint);
    }

    private void showHint(String hint) {
        if (hint == null || hint.length() == 0) {
            hintView.setVisibility(GONE);
        } else {
            hintView.setText(hint);
            hintView.setVisibility(VISIBLE);
        }
    }

    /**
     * Image area: background, gap (alphaPaint) and the piece that moves with the slider.
     */
    private class PuzzleView extends View {
        private Bitmap background;
        private Bitmap piece;
        private Path piecePath;
        /**
         * Top-left corner of the gap in view pixels; the piece is drawn at this y and at
         * pieceLeft() on x.
         */
        private Point target;
        private int pieceSize;
        /**
         * Slider position as a fraction from 0 to 1.
         */
        private float progress;

        PuzzleView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The height is always half the given width, whatever height the parent allows.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // 2:1 image
            setMeasuredDimension(width, width / 2);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The puzzle depends on the size, so every size change, the first layout included,
            // builds a new one.
            newPuzzle();
        }

        void setProgress(float progress) {
            this.progress = progress;
            invalidate();
        }

        float pieceLeft() {
            // Maps the fraction onto the free track so the piece's right edge stops at the view's
            // edge: width 600, pieceSize 100 and progress 1 give 500.
            return (getWidth() - pieceSize) * progress;
        }

        boolean isMatched() {
            if (target == null) return false;
            // tolerance is 1/8 of the piece size
            return Math.abs(pieceLeft() - target.x) <= pieceSize / 8f;
        }

        void newPuzzle() {
            int w = getWidth();
            int h = getHeight();
            // Before layout the width and height are 0, so nothing is built and onDraw skips
            // drawing.
            if (w <= 0 || h <= 0 || renderer == null) return;
            progress = 0;
            // A third of the shorter side: a 600x300 view gives 100 px.
            pieceSize = Math.min(w, h) / 3;
            background = createBackground(w, h);
            // the gap does not overlap the start
            target = renderer.createClampedPoint(w, h, pieceSize);
            piecePath = renderer.createZigzagPath(pieceSize);
            piece = Bitmap.createBitmap(pieceSize, pieceSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(piece);
            // Clipping to the path and drawing the background shifted by -target copies exactly
            // the image under the gap into the piece, so it fits back there.
            canvas.clipPath(piecePath);
            Matrix matrix = new Matrix();
            matrix.setTranslate(-target.x, -target.y);
            canvas.drawBitmap(background, matrix, null);
            renderer.drawDecoration(canvas, piecePath);
            invalidate();
        }

        private Bitmap createBackground(int w, int h) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new LinearGradient(0, 0, w, h, Color.parseColor("#4A90D9"), Color.parseColor("#8ED1A8"), Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
            paint.setShader(null);
            Random random = new Random();
            for (int i = 0; i < 12; i++) {
                paint.setColor(Color.argb(90, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
                // The radius is h/8 plus up to h/6 - 1; Math.max keeps nextInt's bound at least 1
                // for very short views, where h/6 is 0 and nextInt would throw.
                canvas.drawCircle(random.nextInt(w), random.nextInt(h), h / 8f + random.nextInt(Math.max(1, h / 6)), paint);
            }
            return bitmap;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (background == null) return;
            // The draw order is background, then the gap over it, then the piece on top, so the
            // piece covers the gap when aligned.
            canvas.drawBitmap(background, 0, 0, renderer.createPaint());
            // gap
            canvas.save();
            // The path is built at the origin, so the canvas is moved to the gap's corner and
            // restored before the piece is drawn.
            canvas.translate(target.x, target.y);
            canvas.drawPath(piecePath, renderer.createAlphaPaint());
            canvas.restore();
            // piece
            canvas.drawBitmap(piece, pieceLeft(), target.y, renderer.createPaint());
        }
    }
}
