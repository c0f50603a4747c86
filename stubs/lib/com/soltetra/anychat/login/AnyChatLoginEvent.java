// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.login.AnyChatLoginEvent): the login result.
package com.soltetra.anychat.login;

import com.soltetra.anychat.main.AnyChatResult;

public interface AnyChatLoginEvent {

    void onLogin(int userId);

    void onDisconnect(AnyChatResult result);
}
