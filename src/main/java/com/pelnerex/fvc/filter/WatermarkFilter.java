package com.pelnerex.fvc.filter;

import android.graphics.Bitmap;
import android.graphics.Rect;

import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

/**
 * 视频水印：水印图及其在帧中的区域。相机视图（替身）不处理帧，故不保存二者。
 */
public class WatermarkFilter extends BaseHardVideoFilter {

    public WatermarkFilter(Bitmap watermark, Rect rect) {
    }
}
