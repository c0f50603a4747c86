// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatTaskStatusChangedEvent):
// progress of a download task.
package com.soltetra.anychat.transfer;

import com.soltetra.anychat.util.json.JSONObject;

public interface AnyChatTaskStatusChangedEvent {

    void onTaskStatusChanged(JSONObject status);
}
