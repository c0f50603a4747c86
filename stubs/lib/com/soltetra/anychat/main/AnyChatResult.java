// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.main.AnyChatResult): an error code and its message.
package com.soltetra.anychat.main;

public class AnyChatResult {

    public int errCode;
    public String errMsg;

    public AnyChatResult(int errCode) {
        this(errCode, "");
    }

    public AnyChatResult(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return "AnyChatResult{errCode=" + errCode + ", errMsg=" + errMsg + "}";
    }
}
