// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatFileTransferEvent).
package com.soltetra.anychat.transfer;

import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.util.json.JSONObject;

public interface AnyChatFileTransferEvent {

    void OnTaskStatusChanged(JSONObject status);

    void onFileTransferDone(AnyChatResult result, JSONObject data);
}
