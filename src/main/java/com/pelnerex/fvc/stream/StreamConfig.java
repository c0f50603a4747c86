package com.pelnerex.fvc.stream;

import me.lake.librestreaming.ws.StreamAVOption;

/**
 * Recording options: the portrait video size comes from the static width and height (set per resolution) at construction.
 */
public class StreamConfig extends StreamAVOption {
    public static int width = 480;
    public static int height = 640;

    /**
     * The static sizes are copied here, so later changes reach only configs built afterwards.
     */
    public StreamConfig() {
        videoWidth = width;
        videoHeight = height;
    }
}
