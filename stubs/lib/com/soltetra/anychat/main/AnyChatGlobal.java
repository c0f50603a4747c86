// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.main.AnyChatGlobal): device information
// written into the SDK log.
package com.soltetra.anychat.main;

import android.os.Build;

public class AnyChatGlobal {

    public static String systemInfo = "model=" + Build.MODEL + ", android=" + Build.VERSION.RELEASE;
}
