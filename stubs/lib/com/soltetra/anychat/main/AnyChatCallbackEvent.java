// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.main.AnyChatCallbackEvent): the result of
// an asynchronous request such as entering a room.
package com.soltetra.anychat.main;

import com.soltetra.anychat.util.json.JSONObject;

public interface AnyChatCallbackEvent {

    void onCallbackEvent(AnyChatResult result, JSONObject data);
}
