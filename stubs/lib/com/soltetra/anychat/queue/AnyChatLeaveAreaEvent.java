// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.queue.AnyChatLeaveAreaEvent): the result of
// leaving the service area (and its queue).
package com.soltetra.anychat.queue;

import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.util.json.JSONObject;

public interface AnyChatLeaveAreaEvent {

    void onLeaveAreaDone(AnyChatResult result, JSONObject data);
}
