// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.main.AnyChatSessionKeepEvent): told when the
// network is lost ("0") or back ("1").
package com.soltetra.anychat.main;

public interface AnyChatSessionKeepEvent {

    void onSessionKeep(AnyChatResult result);
}
