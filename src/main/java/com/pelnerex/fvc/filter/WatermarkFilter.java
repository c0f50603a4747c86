package com.pelnerex.fvc.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

/**
 * Video watermark: draws the watermark image into a given area of each frame.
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
