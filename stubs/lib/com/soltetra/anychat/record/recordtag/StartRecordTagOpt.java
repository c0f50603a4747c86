// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.record.recordtag.StartRecordTagOpt): what
// the tags of a recording belong to.
package com.soltetra.anychat.record.recordtag;

public class StartRecordTagOpt {

    private String tradeNo;

    /** The stand-in writes no tag file. */
    public void setTagFileName(String tagFileName) { }
    public String getTradeNo() { return tradeNo; }
    public void setTradeNo(String tradeNo) { this.tradeNo = tradeNo; }
}
