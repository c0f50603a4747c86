// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.AnyChatOutParam): an output argument of a
// core call.
package com.soltetra.anychat;

public class AnyChatOutParam {

    private int intValue;

    public int GetIntValue() {
        return intValue;
    }

    public void SetIntValue(int value) {
        intValue = value;
    }
}
