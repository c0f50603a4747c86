// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.main.AnyChatLinkCloseEvent): told when the
// connection to the server closes.
package com.soltetra.anychat.main;

public interface AnyChatLinkCloseEvent {

    void onLinkCloseStatus(int errorCode, String message);
}
