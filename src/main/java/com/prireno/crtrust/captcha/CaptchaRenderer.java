package com.prireno.crtrust.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 验证码绘制工具类
 */
public abstract class CaptchaRenderer {
    protected Context context;

    /**
     * The context is kept for subclasses, which reach it through getContext.
     */
    public CaptchaRenderer(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * 生成画笔
     */
    public abstract Paint createPaint();

    /**
     * 生成滑块截取区域画笔
     */
    public abstract Paint createAlphaPaint();

    /**
     * 生成拼图块轮廓
     *
     * @param w 宽
     * @return Path
     */
    public abstract Path createZigzagPath(int w);

    /**
     * 生成坐标点
     *
     * @param captchaW  外层容器宽度
     * @param captchaH  外层容器高度
     * @param zigzagLen 滑块内切方形边长
     */
    public abstract Point createClampedPoint(int captchaW, int captchaH, int zigzagLen);

    /**
     * 生成坐标点
     *
     * @param captchaW  外层容器宽度
     * @param captchaH  外层容器高度
     * @param zigzagLen 滑块内切方形边长
     */
    public Point createPoint(int captchaW, int captchaH, int zigzagLen) {
        // By default the point is clamped; a subclass can override this to allow positions the
        // clamped version excludes.
        return createClampedPoint(captchaW, captchaH, zigzagLen);
    }

    /**
     * 画边框
     *
     * @param canvas          画板
     * @param largeZigzagPath path
     */
    public void drawDecoration(Canvas canvas, Path largeZigzagPath) {
    }

}
