/*
 * Default drawing rules for the slider captcha: a plain paint, a translucent black paint for the
 * cut-out area, a puzzle-piece outline scaled to a given width, a dashed black border for it, and
 * random positions for the piece.
 */
package com.prireno.crtrust.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import java.util.Random;

/**
 * 验证码绘制工具类
 */
public class DefaultCaptchaRenderer extends CaptchaRenderer {
    public DefaultCaptchaRenderer(Context context) {
        super(context);
    }

    @Override
    public void drawDecoration(Canvas canvas, Path largeZigzagPath) {
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#000000"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        // Dashes are 1 px on and 1 px off with phase 10, drawn on a copy of the path so the
        // caller's path is left unchanged.
        borderPaint.setPathEffect(new DashPathEffect(new float[]{1.0f, 1.0f}, 10));
        canvas.drawPath(new Path(largeZigzagPath), borderPaint);
    }

    @Override
    public Paint createPaint() {
        return new Paint();
    }

    @Override
    @NonNull
    public Point createClampedPoint(int captchaW, int captchaH, int zigzagLen) {
        Random random = new Random();
        // x is drawn from 0 to captchaW - zigzagLen and then raised to at least zigzagLen, so the
        // piece keeps clear of the left edge; e.g. captchaW 300 and zigzagLen 60 give x in
        // 60..240. captchaW must be at least zigzagLen or nextInt throws.
        int x = random.nextInt(captchaW - zigzagLen + 1);
        if (x < zigzagLen) {
            x = zigzagLen;
        }

        // y ranges over 0..captchaH - zigzagLen so the piece fits vertically.
        int y = random.nextInt(captchaH - zigzagLen + 1);
        if (y < 0) {
            y = 0;
        }
        return new Point(x, y);
    }

    @Override
    public Paint createAlphaPaint() {
        Paint alphaPaint = new Paint();
        alphaPaint.setColor(Color.parseColor("#000000"));
        // An alpha of 165 out of 255 leaves the black about two thirds opaque.
        alphaPaint.setAlpha(165);
        return alphaPaint;
    }

    @Override
    public Path createZigzagPath(int w) {
        // With w=100, l is 20 and the outline traces (0,20) (40,20) (40,0) (60,0) (60,20) (100,20)
        // (100,100) (0,100) (0,70) (20,70) (20,50) (0,50) and closes. That gives an 80-tall body
        // under a 20-wide top tab, with a 20-deep notch in the left edge, filling a w-by-w box.
        int l = (int) (w / 5f);

        Path path = new Path();
        path.moveTo(0, l);

        path.rLineTo(w / 2.5f, 0);
        path.rLineTo(0, -l);
        path.rLineTo(l, 0);

        path.rLineTo(0, l);
        path.rLineTo(l * 2, 0);
        path.rLineTo(0, l * 4);
        path.rLineTo(l * -5, 0);
        path.rLineTo(0, -l * 1.5f);
        path.rLineTo(l, 0);

        path.rLineTo(0, -l);
        path.rLineTo(-l, 0);
        path.close();
        return path;
    }

    @Override
    @NonNull
    public Point createPoint(int captchaW, int captchaH, int zigzagLen) {
        Random random = new Random();
        // Unlike createClampedPoint, x here can be as low as 0.
        int x = random.nextInt(captchaW - zigzagLen + 1);
        int y = random.nextInt(captchaH - zigzagLen + 1);
        if (y < 0) {
            y = 0;
        }
        return new Point(x, y);
    }
}
