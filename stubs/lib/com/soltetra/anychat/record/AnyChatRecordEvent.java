// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.record.AnyChatRecordEvent): a recording is
// finished (data has "filePath", "elapse", "startTime", "endTime").
package com.soltetra.anychat.record;

import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.util.json.JSONObject;

public interface AnyChatRecordEvent {

    void onRecordDone(AnyChatResult result, JSONObject data);
}
