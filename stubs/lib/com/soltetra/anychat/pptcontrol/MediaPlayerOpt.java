// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.pptcontrol.MediaPlayerOpt): what
// AnyChatMediaPlayer plays (media type 1 audio, 2 video, 3 video started at once) and where.
package com.soltetra.anychat.pptcontrol;

import android.view.SurfaceView;

public class MediaPlayerOpt {

    private String path;
    private int mediaType;
    private boolean showTop;
    private String encryptionKey;
    private SurfaceView surfaceView;

    public String getPath() { return path; }
    public int getMediaType() { return mediaType; }
    public SurfaceView getSurfaceView() { return surfaceView; }
    public boolean isShowTop() { return showTop; }
    public String getEncryptionKey() { return encryptionKey; }
}
