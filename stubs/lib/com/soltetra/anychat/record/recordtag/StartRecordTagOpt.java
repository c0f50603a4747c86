// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.record.recordtag.StartRecordTagOpt): what
// the tags of a recording belong to.
package com.soltetra.anychat.record.recordtag;

public class StartRecordTagOpt {

    private String tagFileName;
    private String tradeNo;

    public String getTagFileName() { return tagFileName; }
    public void setTagFileName(String tagFileName) { this.tagFileName = tagFileName; }
    public String getTradeNo() { return tradeNo; }
    public void setTradeNo(String tradeNo) { this.tradeNo = tradeNo; }
}
