package com.pelnerex.fvc.media;

import java.io.File;

public class RecordMissingNotifyTask implements Runnable {
    public final VoiceUploadTask owner;
    public final File file;

    public RecordMissingNotifyTask(VoiceUploadTask owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void run() {
        // Tells the caller whether the file was missing or present but under 100 bytes.
        owner.callback.onRetry(file.exists());
    }
}
