/*
 * Runs one recording session through the core SDK. startRecord checks the options and sets
 * process-wide SDK options. It builds a JSON request from the encryption key, file name, category,
 * watermarks, stream list, tag file and extra JSON, starts a tag session, then calls
 * StreamRecordCtrlEx with a flag sum of layout, content, mode and 8192. completeRecord sends the
 * same request and stored layout flags with 0 as the second argument and records the end time.
 * OnAnyChatRecordEvent clears the request and hands file path, elapsed time, timestamps and
 * optional tag data to the listener, so completeRecord works only after startRecord and before
 * that callback.
 */
package com.soltetra.anychat.record;

import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.main.AnyChatJournal;
import com.soltetra.anychat.main.AnyChatResult;
import com.soltetra.anychat.record.AnyChatRecordOpt.AnyChatRecordContent;
import com.soltetra.anychat.record.AnyChatRecordOpt.AnyChatRecordLayoutType;
import com.soltetra.anychat.record.AnyChatRecordOpt.AnyChatRecordMode;
import com.soltetra.anychat.record.recordtag.AnyChatRecordTag;
import com.soltetra.anychat.record.recordtag.StartRecordTagOpt;
import com.soltetra.anychat.util.AnyChatErrorMsg;
import com.soltetra.anychat.util.json.JSONArray;
import com.soltetra.anychat.util.json.JSONException;
import com.soltetra.anychat.util.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AnyChatRecord {

    /**
     * Supplies every recording parameter; when null, startRecord returns 100701 before touching
     * the SDK.
     */
    private AnyChatRecordOpt recordOpt;
    private AnyChatRecordEvent recordEvent;

    private AnyChatCoreSDK anyChatCoreSDK;
    /**
     * Request JSON built by startRecord and sent again by completeRecord; OnAnyChatRecordEvent
     * sets it back to null, which is how completeRecord detects that no recording is open.
     */
    private JSONObject szUserStr;
    /**
     * Layout value from the last startRecord, added again into the stop flags so both calls carry
     * the same layout bits.
     */
    private int flags;

    /**
     * Local timestamps in yyyy-MM-dd HH:mm:ss, set only when the SDK call returns 0, and reported
     * in the completion result.
     */
    private String startTime;
    private String endTime;

    public AnyChatRecord() {
        super();
    }

    public AnyChatRecord(AnyChatRecordOpt recordOpt, AnyChatRecordEvent recordEvent) {
        super();
        this.recordOpt = recordOpt;
        this.recordEvent = recordEvent;
    }

    /**
     * 设置布局模式
     *
     * @param recordlayoutType 录制布局模式
     * @return 对应布局的录制标志
     */
    private int setRecordlayoutMode(AnyChatRecordLayoutType recordlayoutType) {
        // Three-, four- and nine-view layouts keep this default and only record their pane count
        // in the JSON; a layout not listed returns 0. Needs szUserStr already created, as
        // startRecord does before calling this.
        int recordlayout = 6960;//默认画中画
        switch (recordlayoutType) {

            case BRAC_RECORD_LAYOUT_SINGLE_VIEW:	//单人视频录制
                szUserStr.put("recordlayout", 1);
                recordlayout = 2048;
                break;
            case BRAC_RECORD_LAYOUT_DOUBLE_VIEW:	//双人左右布局录制
                recordlayout = 2864;
                szUserStr.put("recordlayout", 2);
                break;
            case BRAC_RECORD_LAYOUT_DOUBLE_PIP_VIEW://双人画中画模式录制
                szUserStr.put("recordlayout", 2);
                recordlayout = 2608;
                break;
            case BRAC_RECORD_LAYOUT_THREE_VIEW:		//录制布局画面为三分屏
                szUserStr.put("recordlayout", 3);
                break;
            case BRAC_RECORD_LAYOUT_THREE_VIEW_AND_PIP_VIEW:	//三分屏画中画
                // Differs from plain three-view only by the extra layoutstyle key; both return the
                // default value.
                szUserStr.put("layoutstyle", 1);
                szUserStr.put("recordlayout", 3);
                break;
            case BRAC_RECORD_LAYOUT_FOUR_VIEW:		//录制布局画面为四分屏
                szUserStr.put("recordlayout", 4);
                break;
            case BRAC_RECORD_LAYOUT_NINE_VIEW:			//录制布局画面为九分屏
                szUserStr.put("recordlayout", 9);
                break;
            default:
                recordlayout = 0;
                break;
        }

        return recordlayout;
    }

    /**
     * 录制完成回调
     */
    public void OnAnyChatRecordEvent(int dwUserId, int dwErrorCode, String lpFileName, int dwElapse, int dwFlags, int dwParam, String lpUserStr) {
        // Clearing the request first makes a later completeRecord return -2 until startRecord runs
        // again.
        szUserStr = null;
        AnyChatResult anyChatResult = new AnyChatResult(dwErrorCode, AnyChatErrorMsg.getErrorMsg(dwErrorCode));
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("filePath", lpFileName);
            resultJson.put("elapse", dwElapse);
            resultJson.put("startTime", startTime);
            resultJson.put("endTime", endTime);
            if (recordOpt.isTagFlag()) {
                // Tag data comes from the shared tag singleton and is added only when the options
                // ask for tags.
                resultJson.put("recordTagData", new JSONArray(AnyChatRecordTag.getInstance().completeRecordTag()));
            }
            // The listener is called inside the try, so a JSONException while filling the result
            // skips the callback; the log line below still runs.
            recordEvent.onRecordDone(anyChatResult, resultJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnyChatJournal.info("onRecordDoneresult:" + anyChatResult.toString() + "JSONObject:" + resultJson.toString());

    }

    public int completeRecord() {
        // Also true before any startRecord, so stopping without starting returns -2 with no SDK
        // call.
        if(szUserStr == null){
            AnyChatJournal.error("录制失败");
            return -2;
        }
        int result = 0;
        anyChatCoreSDK = AnyChatCoreSDK.getInstance(null);
        int dwUserId = recordOpt.getUserID();
        // Content and mode flags are recomputed from the current options rather than stored, so
        // changing recordOpt between start and stop changes the stop flags.
        int setRecordContentValue = setRecordContent(recordOpt.getContent());
        int setModeValue = setModeFlag(recordOpt.getMode());

        int flag = setRecordContentValue + setModeValue + 8192;
        // Same sum as in startRecord but with 0 as the second argument instead of 1; for example
        // single view, default content and server mode give 2048 + 3 + 4148 + 8192 = 14391.
        result = anyChatCoreSDK.StreamRecordCtrlEx(dwUserId, 0, flags+flag, 0, szUserStr.toString());
        if(result == 0) {
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            endTime = dateFormat.format(date);
        } else {
            AnyChatJournal.error("录制失败");
        }
        AnyChatJournal.info("===结束录制：" + result + "===");
        return result;
    }
    /**
     * 录制过程中插入自定义文件
     *
     * @param recordIndex 需要插入的的录制文件标号
     * @param fileName    需要插入的文件名
     * @return SDK返回值，0 为成功
     */
    public int insertFileDuringRecord(int recordIndex, String fileName) {

        if (String.valueOf(recordIndex) == null) {
            AnyChatJournal.error("recordindex=" + recordIndex);
        }
        // A JSONException is only printed, and whatever was built so far is still sent.
        JSONObject json = new JSONObject();
        try {
            json.put("recordindex", recordIndex);
            json.put("filename", fileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON carrying recordindex and filename goes to the SDK as string option 146; its
        // return value is passed through unchanged.
        int result = AnyChatCoreSDK.SetSDKOptionString(146, json.toString());
        AnyChatJournal.info("===" + result + "===");
        return result;
    }

    public int setModeFlag(AnyChatRecordMode setRecordMode) {
        // Only server and stream modes set bits: 4, plus 4096 for the two double layouts (4100 in
        // total) or 4144 for single view (4 | 4144 = 4148); other layouts leave 4 and other modes
        // give 0.
        int flag = 0;

        switch (setRecordMode) {
            case BRAC_RECORD_SERVER_MODE:
            case BRAC_RECORD_STREAM_MODE:
                flag |= 4;

                if ((recordOpt.getRecordlayout() == AnyChatRecordLayoutType.BRAC_RECORD_LAYOUT_DOUBLE_VIEW) || recordOpt.getRecordlayout() == AnyChatRecordLayoutType.BRAC_RECORD_LAYOUT_DOUBLE_PIP_VIEW) {
                    flag |= 4096;
                } else {
                    if (recordOpt.getRecordlayout() == AnyChatRecordLayoutType.BRAC_RECORD_LAYOUT_SINGLE_VIEW) {
                        flag |= 4144;
                    }
                }
                break;
            default:
                break;
        }

        return flag;
    }

    public int setRecordContent(AnyChatRecordContent setRecordContent) {
        int flag;
        // Default content maps to 3, audio to 2, and every other content value to 1.
        switch (setRecordContent) {
            case BRAC_RECORD_DEFAULT_CONTENT:
                flag = 3;
                break;
            case BRAC_RECORD_AUDIO:
                flag = 2;
                break;
            default:
                flag = 1;
                break;
        }
        return flag;
    }

    public int startRecord() throws JSONException {
        if (recordOpt == null) {
            AnyChatJournal.error("录制失败参数错误");
            return 100701;
        }
        // An existing request object is reused, so keys left from an earlier start stay in it
        // unless overwritten below.
        if (szUserStr == null) {
            szUserStr = new JSONObject();
        }
        // The key is added only when it has non-blank text, and is sent trimmed.
        if (recordOpt.getEncryptionKey() != null && !"".equals(recordOpt.getEncryptionKey().trim())) {
            szUserStr.put("enckey", recordOpt.getEncryptionKey().trim());
        }
        szUserStr.put("statusnotify", recordOpt.getStatusnotify()); //      设置录制状态通知方式
        szUserStr.put("tagfilename", recordOpt.getTagFilename());  //      设置录制的录制标签文件名称
        // These SDK options are set before the request; file type and clip mode are passed with 1
        // and 2 subtracted from their enum codes.
        AnyChatCoreSDK.SetSDKOptionString(12, recordOpt.getLocalFilePath());
        AnyChatCoreSDK.SetSDKOptionInt(140, recordOpt.getFileType().type - 1);  // 设置录制文件类型
        AnyChatCoreSDK.SetSDKOptionString(73, "1");
        AnyChatCoreSDK.SetSDKOptionInt(144,  recordOpt.getRecordClipMode().clipMode - 2);  // 设置录制视频裁剪模式
        if (recordOpt != null) {
            // Frame size is set only when both height and width are non-zero; otherwise neither
            // option is set here.
            if (recordOpt.getHeigh() != 0 && recordOpt.getWidth() != 0) {
                AnyChatCoreSDK.SetSDKOptionInt(142, recordOpt.getHeigh());   //设置录制视频帧高度
                AnyChatCoreSDK.SetSDKOptionInt(141, recordOpt.getWidth());  //设置录制视频帧宽度
            }
        }
        anyChatCoreSDK = AnyChatCoreSDK.getInstance(null);
        if (recordOpt.getFileName() != null) {
            szUserStr.put("filename", recordOpt.getFileName());
        }
        if (recordOpt.getCategory() != null && !"".equals(recordOpt.getCategory())) {
            szUserStr.put("category", recordOpt.getCategory());
        }


        // Both watermark objects are always built, but each is attached only when its image path
        // or text is non-empty, so either, both or neither may be sent.
        JSONObject picwatermark = recordOpt.setPicWatermark(recordOpt.getPicAlpha(), recordOpt.getPicPosx(), recordOpt.getPicPosy(), recordOpt.getOverlayimgwidth(),
                recordOpt.getOverlayimgheight(), recordOpt.getImagepath());
        JSONObject textoverlay = recordOpt.setTextWatermark(recordOpt.getFontcolor(), recordOpt.getTextAlpha(), recordOpt.getTextPosx(), recordOpt.getTextPosy(),
                recordOpt.getFontsize(), recordOpt.getText(), recordOpt.getFontfile(), recordOpt.getUseservertTime());


        if (picwatermark.optString("imagepath").length() > 0 && textoverlay.optString("text").length() > 0) {
            szUserStr.put("watermark", picwatermark);
            szUserStr.put("textoverlay", textoverlay);

        } else if (picwatermark.optString("imagepath").length() > 0) {
            szUserStr.put("watermark", picwatermark);
        } else if (textoverlay.optString("text").length() > 0) {
            szUserStr.put("textoverlay", textoverlay);
        }

        JSONArray resultsarray = new JSONArray();
        // An empty stream list ends the start with -2 before the tag session and the SDK call; the
        // request object stays filled with the keys added so far.
        if (recordOpt.getStreamlist().size() <= 0) {
            AnyChatJournal.error("streamlist = " + recordOpt.getStreamlist());
            resultsarray.put(recordOpt.getStreamlist());
            return -2;
        } else {
            // Each entry becomes an object with userid, streamindex and recordindex, in list
            // order.
            for (int i = 0; i < recordOpt.getStreamlist().size(); i++) {
                JSONObject objstreamlist = new JSONObject();
                objstreamlist.put("userid", recordOpt.getStreamlist().get(i).getUserID());
                objstreamlist.put("streamindex", recordOpt.getStreamlist().get(i).getStreamindex());
                objstreamlist.put("recordindex", recordOpt.getStreamlist().get(i).getRecordindex());
                resultsarray.put(objstreamlist);
            }
        }
        szUserStr.put("streamlist", resultsarray);
        szUserStr.put("strJson", recordOpt.getStrJson());
        StartRecordTagOpt startRecordTagOpt = new StartRecordTagOpt();
        startRecordTagOpt.setTagFileName(recordOpt.getTagFilename());
        // The trade number is read only when strJson is present, non-empty and not the text null;
        // a parse failure is printed and the tag session starts without it.
        if (recordOpt.getStrJson() != null && !"".equals(recordOpt.getStrJson()) && !"null".equals(recordOpt.getStrJson())) {
            try {
                JSONObject strJson = new JSONObject(recordOpt.getStrJson());
                String tradeNo = strJson.optString("tradeNo");
                startRecordTagOpt.setTradeNo(tradeNo);
            } catch (Exception exceptionstrJson) {
                exceptionstrJson.printStackTrace();
            }

        }

        // The tag session starts before the recording call and is not undone here if that call
        // fails.
        AnyChatRecordTag.getInstance().startRecordTag(startRecordTagOpt);


        // Kept in the field so completeRecord can add the same layout bits.
        flags = setRecordlayoutMode(recordOpt.getRecordlayout());
        int result = 0;
        // Passes 1 as the second argument where completeRecord passes 0; for example double view,
        // default content and stream mode give 2864 + 3 + 4100 + 8192 = 15159.
        result = anyChatCoreSDK.StreamRecordCtrlEx(recordOpt.getUserID(), 1, flags + (setRecordContent(recordOpt.getContent()) + setModeFlag(recordOpt.getMode()) + 8192), 0, szUserStr.toString());
        if(result == 0) {
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            startTime = dateFormat.format(date);
        } else {
            AnyChatJournal.error("录制失败");
        }
        AnyChatJournal.info("===开始录制：" + result + "===");
        return result;
    }
}
