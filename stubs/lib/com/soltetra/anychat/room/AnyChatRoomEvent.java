// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.room.AnyChatRoomEvent): users and messages
// of the current room.
package com.soltetra.anychat.room;

public interface AnyChatRoomEvent {

    /** state 1: the user came in, 0: the user left. */
    void onRoomUserInAndOut(int userId, int state);

    void onRoomUserChanged(int userId, String info);

    void onRoomUserMsgReceived(int userId, String msg);
}
