// Stand-in for the AnyChat video-call SDK core: the camera helper of AnyChatCoreSDK.mCameraHelper. There is no
// camera, so turning the display does nothing. (Class name chosen by the stand-in.)
package com.soltetra.anychat;

public class AnyChatCameraHelper {

    public void setCameraDisplayOrientation() {
    }
}
