// Stand-in for the AnyChat video-call SDK core: queue progress for AnyChatSDK.enterQueue (data has
// "userNumInQueue" and "currentPos", 0 = first). Interface of the stand-in; the real one is not known.
package com.soltetra.anychat.queue;

import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.util.json.JSONObject;

public interface AnyChatQueueEvent {

    void onEnterQueueDone(AnyChatResult result, JSONObject queueInfo);

    void onQueueProcessChanged(JSONObject queueInfo);
}
