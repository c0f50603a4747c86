// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.record.AnyChatRecordOpt): the settings of a
// recording (layout, mode, content, file, streams, watermarks) that AnyChatRecord sends to the core.
package com.soltetra.anychat.record;

import com.soltetra.anychat.util.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AnyChatRecordOpt {

    public enum AnyChatRecordLayoutType {
        BRAC_RECORD_LAYOUT_SINGLE_VIEW, BRAC_RECORD_LAYOUT_DOUBLE_VIEW, BRAC_RECORD_LAYOUT_DOUBLE_PIP_VIEW,
        BRAC_RECORD_LAYOUT_THREE_VIEW, BRAC_RECORD_LAYOUT_THREE_VIEW_AND_PIP_VIEW, BRAC_RECORD_LAYOUT_FOUR_VIEW,
        BRAC_RECORD_LAYOUT_NINE_VIEW
    }

    public enum AnyChatRecordMode {
        BRAC_RECORD_SERVER_MODE, BRAC_RECORD_STREAM_MODE
    }

    public enum AnyChatRecordContent {
        BRAC_RECORD_DEFAULT_CONTENT, BRAC_RECORD_AUDIO
    }

    /** File type; the core is sent type - 1. */
    public enum AnyChatRecordFileType {
        BRAC_RECORD_FILE_TYPE_MP4(1);

        final int type;

        AnyChatRecordFileType(int type) {
            this.type = type;
        }
    }

    /** Video clip mode; the core is sent clipMode - 2. */
    public enum AnyChatRecordClipMode {
        BRAC_RECORD_CLIP_MODE_AUTO(2);

        final int clipMode;

        AnyChatRecordClipMode(int clipMode) {
            this.clipMode = clipMode;
        }
    }

    /** One recorded stream: whose stream, which of their streams, where in the layout. */
    public static class RecordStream {
        private int userID;
        private int streamindex;
        private int recordindex;

        public int getUserID() { return userID; }
        public int getStreamindex() { return streamindex; }
        public int getRecordindex() { return recordindex; }
    }

    private int userID = -1;
    private AnyChatRecordLayoutType recordlayout = AnyChatRecordLayoutType.BRAC_RECORD_LAYOUT_SINGLE_VIEW;
    private AnyChatRecordMode mode = AnyChatRecordMode.BRAC_RECORD_SERVER_MODE;
    private AnyChatRecordContent content = AnyChatRecordContent.BRAC_RECORD_DEFAULT_CONTENT;
    private AnyChatRecordFileType fileType = AnyChatRecordFileType.BRAC_RECORD_FILE_TYPE_MP4;
    private AnyChatRecordClipMode recordClipMode = AnyChatRecordClipMode.BRAC_RECORD_CLIP_MODE_AUTO;
    private List<RecordStream> streamlist = new ArrayList<>();
    private String localFilePath;
    private String fileName;
    private String category;
    private String encryptionKey;
    private String tagFilename;
    private boolean tagFlag;
    private String strJson;
    private int width;
    private int heigh;
    private int statusnotify;
    // picture watermark
    private String imagepath;
    private int picAlpha = 100;
    private int picPosx;
    private int picPosy;
    private int overlayimgwidth;
    private int overlayimgheight;
    // text watermark
    private String text;
    private String fontfile;
    private String fontcolor = "0xffffff";
    private int textAlpha = 100;
    private int textPosx;
    private int textPosy;
    private int fontsize = 14;
    private int useservertTime;

    public int getUserID() { return userID; }
    public AnyChatRecordLayoutType getRecordlayout() { return recordlayout; }
    public AnyChatRecordMode getMode() { return mode; }
    public AnyChatRecordContent getContent() { return content; }
    public AnyChatRecordFileType getFileType() { return fileType; }
    public AnyChatRecordClipMode getRecordClipMode() { return recordClipMode; }
    public List<RecordStream> getStreamlist() { return streamlist; }
    public String getLocalFilePath() { return localFilePath; }
    public String getFileName() { return fileName; }
    public String getCategory() { return category; }
    public String getEncryptionKey() { return encryptionKey; }
    public String getTagFilename() { return tagFilename; }
    public boolean isTagFlag() { return tagFlag; }
    public String getStrJson() { return strJson; }
    public int getWidth() { return width; }
    public int getHeigh() { return heigh; }
    public int getStatusnotify() { return statusnotify; }
    public String getImagepath() { return imagepath; }
    public int getPicAlpha() { return picAlpha; }
    public int getPicPosx() { return picPosx; }
    public int getPicPosy() { return picPosy; }
    public int getOverlayimgwidth() { return overlayimgwidth; }
    public int getOverlayimgheight() { return overlayimgheight; }
    public String getText() { return text; }
    public String getFontfile() { return fontfile; }
    public String getFontcolor() { return fontcolor; }
    public int getTextAlpha() { return textAlpha; }
    public int getTextPosx() { return textPosx; }
    public int getTextPosy() { return textPosy; }
    public int getFontsize() { return fontsize; }
    public int getUseservertTime() { return useservertTime; }

    public JSONObject setPicWatermark(int alpha, int posx, int posy, int width, int height, String imagepath) {
        JSONObject json = new JSONObject();
        json.put("alpha", alpha);
        json.put("posx", posx);
        json.put("posy", posy);
        json.put("overlayimgwidth", width);
        json.put("overlayimgheight", height);
        json.put("imagepath", imagepath == null ? "" : imagepath);
        return json;
    }

    public JSONObject setTextWatermark(String fontcolor, int alpha, int posx, int posy, int fontsize, String text,
                                      String fontfile, int useservertime) {
        JSONObject json = new JSONObject();
        json.put("fontcolor", fontcolor);
        json.put("alpha", alpha);
        json.put("posx", posx);
        json.put("posy", posy);
        json.put("fontsize", fontsize);
        json.put("text", text == null ? "" : text);
        json.put("fontfile", fontfile == null ? "" : fontfile);
        json.put("useservertime", useservertime);
        return json;
    }
}
