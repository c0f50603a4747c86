// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.record.recordtag.AnyChatRecordTag): collects
// the tags (questions, read-out statements) of the running recording, each with its time from the start.
package com.soltetra.anychat.record.recordtag;

import com.soltetra.anychat.pptcontrol.MediaTagOpt;
import com.soltetra.anychat.util.json.JSONArray;
import com.soltetra.anychat.util.json.JSONObject;

public class AnyChatRecordTag {

    private static final AnyChatRecordTag INSTANCE = new AnyChatRecordTag();

    private StartRecordTagOpt start;
    private long startTime;
    private JSONArray tags = new JSONArray();

    public static AnyChatRecordTag getInstance() {
        return INSTANCE;
    }

    public synchronized void startRecordTag(StartRecordTagOpt opt) {
        start = opt;
        startTime = System.currentTimeMillis();
        tags = new JSONArray();
    }

    public void addQuestionTag(QuestionTagOpt opt) {
        add(opt);
    }

    public void addReadTag(ReadTagOpt opt) {
        add(opt);
    }

    private synchronized void add(MediaTagOpt opt) {
        JSONObject tag = new JSONObject();
        tag.put("type", opt.getType());
        tag.put("title", opt.getTitle());
        tag.put("checkQuestion", opt.getCheckQuestion());
        tag.put("expectAnswer", opt.getExpectAnswer());
        tag.put("userData", opt.getUserData());
        tag.put("time", System.currentTimeMillis() - startTime);
        if (start != null) {
            tag.put("tradeNo", start.getTradeNo());
        }
        tags.put(tag);
    }

    /** The tags collected since startRecordTag, as a JSON array text; the list starts over. */
    public synchronized String completeRecordTag() {
        String result = tags.toString();
        tags = new JSONArray();
        start = null;
        return result;
    }
}
