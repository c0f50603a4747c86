// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatTask): a file task.
package com.soltetra.anychat.transfer;

public abstract class AnyChatTask {

    public abstract void start();

    public abstract void cancel();

    public abstract AnyChatTaskState getStatus();
}
