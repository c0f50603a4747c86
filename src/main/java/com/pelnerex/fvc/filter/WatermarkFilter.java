package com.pelnerex.fvc.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

/**
 * 视频水印：把水印图绘制到每一帧的指定区域
 */
public class WatermarkFilter extends BaseHardVideoFilter {
    public final Bitmap watermark;
    public final Rect rect;

    public WatermarkFilter(Bitmap watermark, Rect rect) {
        this.watermark = watermark;
        this.rect = rect;
    }

    public void draw(Canvas frame) {
        frame.drawBitmap(watermark, null, rect, null);
    }
}
