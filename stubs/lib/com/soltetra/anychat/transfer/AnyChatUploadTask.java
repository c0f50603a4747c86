// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatUploadTask): uploads a file to
// the server. The stand-in's server takes any existing file at once and reports it on the main thread.
package com.soltetra.anychat.transfer;

import android.os.Handler;
import android.os.Looper;

import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.util.AnyChatErrorMsg;
import com.soltetra.anychat.util.json.JSONObject;

import java.io.File;
import java.util.UUID;

public class AnyChatUploadTask extends AnyChatTask {

    public AnyChatFileUploadEvent onFileUploadDone;
    private final String localPath;
    private final String taskId = UUID.randomUUID().toString();
    private final AnyChatTaskState state = new AnyChatTaskState();
    private boolean cancelled;

    public AnyChatUploadTask(AnyChatFileUploadOpt opt, AnyChatFileUploadEvent onFileUploadDone) {
        this(opt.getLocalPath(), 0, null, null, onFileUploadDone);
    }

    public AnyChatUploadTask(String localPath, int flags, String talkId, String info, AnyChatFileUploadEvent onFileUploadDone) {
        this.localPath = localPath;
        this.onFileUploadDone = onFileUploadDone;
    }

    @Override
    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cancelled || onFileUploadDone == null) {
                return;
            }
            JSONObject data = new JSONObject();
            data.put("taskId", taskId);
            data.put("filePath", localPath);
            if (localPath != null && new File(localPath).isFile()) {
                state.process = 100;
                onFileUploadDone.onFileUploadDone(new AnyChatResult(0, "上传成功"), data);
            } else {
                int code = AnyChatErrorMsg.NOT_FOUND;
                onFileUploadDone.onFileUploadDone(new AnyChatResult(code, AnyChatErrorMsg.getErrorMsg(code)), data);
            }
        });
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public AnyChatTaskState getStatus() {
        return state;
    }
}
