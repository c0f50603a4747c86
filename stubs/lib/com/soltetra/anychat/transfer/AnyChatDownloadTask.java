// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatDownloadTask): downloads a
// file from the server. The stand-in has no file server, so a started task reports failure (status -1,
// errorCode 2) on the main thread.
package com.soltetra.anychat.transfer;

import android.os.Handler;
import android.os.Looper;

import com.soltetra.anychat.util.AnyChatErrorMsg;
import com.soltetra.anychat.util.json.JSONObject;

public class AnyChatDownloadTask extends AnyChatTask {

    private final String taskId;
    private final AnyChatTaskStatusChangedEvent onTaskStatusChanged;
    private final AnyChatTaskState state = new AnyChatTaskState();

    public AnyChatDownloadTask(String savePath, String title, String fileUrl, String taskId, int downloadPos,
                               int maxSpeed, AnyChatTaskStatusChangedEvent onTaskStatusChanged) {
        this.taskId = taskId;
        this.onTaskStatusChanged = onTaskStatusChanged;
    }

    @Override
    public void start() {
        state.status = -1;
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject status = new JSONObject();
            status.put("taskId", taskId);
            status.put("process", 0);
            status.put("status", state.status);
            status.put("errorCode", AnyChatErrorMsg.NOT_FOUND);
            onTaskStatusChanged.onTaskStatusChanged(status);
        });
    }

    @Override
    public void cancel() {
    }

    @Override
    public AnyChatTaskState getStatus() {
        return state;
    }
}
