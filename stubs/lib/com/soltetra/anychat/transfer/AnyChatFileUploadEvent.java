// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatFileUploadEvent).
package com.soltetra.anychat.transfer;

import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.util.json.JSONObject;

public interface AnyChatFileUploadEvent {

    void onFileUploadDone(AnyChatResult result, JSONObject data);
}
