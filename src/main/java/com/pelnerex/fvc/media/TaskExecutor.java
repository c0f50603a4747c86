package com.pelnerex.fvc.media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread pool for background tasks (audio preparation, TTS download).
 */
public class TaskExecutor {
    /**
     * A cached pool reuses idle threads and creates a new one whenever none is free.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
