// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatFileUploadOpt): the file to upload.
package com.soltetra.anychat.transfer;

public class AnyChatFileUploadOpt {

    private String localPath;

    public String getLocalPath() {
        return localPath;
    }
}
