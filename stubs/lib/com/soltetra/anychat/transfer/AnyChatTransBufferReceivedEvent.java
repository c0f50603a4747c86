// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatTransBufferReceivedEvent):
// whether the receiver acknowledged a buffer within the time-out.
package com.soltetra.anychat.transfer;

public interface AnyChatTransBufferReceivedEvent {

    void transBufferStatus(boolean status);
}
