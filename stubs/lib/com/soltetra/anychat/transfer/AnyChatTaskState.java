// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatTaskState): progress (0-100),
// bit rate and status of a file task.
package com.soltetra.anychat.transfer;

public class AnyChatTaskState {

    public float process;
    public float bitRate;
    public int status;
}
