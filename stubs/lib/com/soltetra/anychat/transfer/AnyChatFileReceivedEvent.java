// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatFileReceivedEvent).
package com.soltetra.anychat.transfer;

import com.soltetra.anychat.util.json.JSONObject;

public interface AnyChatFileReceivedEvent {

    void onFileReceived(JSONObject data);
}
