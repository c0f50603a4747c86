// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.video.AnyChatVideoCallEvent): the stages of
// a video call with an agent.
package com.soltetra.anychat.video;

import com.soltetra.anychat.util.json.JSONObject;

public interface AnyChatVideoCallEvent {

    void onReceiveVideoCallRequest(JSONObject json);

    void onReceiveVideoCallStart(JSONObject json);

    void onReceiveVideoCallError(JSONObject json);

    void onReceiveVideoCallFinish(JSONObject json);
}
