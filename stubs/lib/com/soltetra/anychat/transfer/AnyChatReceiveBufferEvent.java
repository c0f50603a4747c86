// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatReceiveBufferEvent): a
// transparent buffer from another user ({"userId", "msg"}).
package com.soltetra.anychat.transfer;

import com.soltetra.anychat.util.json.JSONObject;

public interface AnyChatReceiveBufferEvent {

    void onReceiveBuffer(JSONObject json);
}
