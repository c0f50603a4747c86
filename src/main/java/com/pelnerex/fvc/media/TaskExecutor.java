package com.pelnerex.fvc.media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池（音频准备、TTS 下载）
 */
public class TaskExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
