package com.pelnerex.fvc.stream;

import me.lake.librestreaming.ws.StreamAVOption;

/**
 * 录制参数：视频宽高（竖屏），按 resolution 设置静态值，创建时带入
 */
public class StreamConfig extends StreamAVOption {
    public static int width = 480;
    public static int height = 640;

    public StreamConfig() {
        videoWidth = width;
        videoHeight = height;
    }
}
