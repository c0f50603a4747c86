// Stand-in for librestreaming (me.lake.librestreaming.ws.StreamAVOption): the stream settings given to
// StreamLiveCameraView.init; the stand-in uses only the frame size.
package me.lake.librestreaming.ws;

public class StreamAVOption {

    public int videoWidth = 480;
    public int videoHeight = 640;
}
