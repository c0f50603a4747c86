package com.pelnerex.fvc.filter;

import android.graphics.Bitmap;
import android.graphics.Rect;

import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

/**
 * Video watermark: the watermark image and its area in the frame. The camera view (a stand-in)
 * processes no frames, so neither is kept.
 */
public class WatermarkFilter extends BaseHardVideoFilter {

    /**
     * Neither argument is stored, so the bitmap and rect have no effect here.
     */
    public WatermarkFilter(Bitmap watermark, Rect rect) {
    }
}
