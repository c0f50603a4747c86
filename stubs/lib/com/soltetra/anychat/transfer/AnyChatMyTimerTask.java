// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.transfer.AnyChatMyTimerTask): holds the sent
// buffers that wait for an acknowledgement; each node ends with true when notifyResult names its flag, or with
// false once its time-out (seconds) has passed.
package com.soltetra.anychat.transfer;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnyChatMyTimerTask {

    public interface ResultEvent {
        void handlerMethod(Boolean status);
    }

    public static class Node {
        public long sendTime;
        public AnyChatTransBufferReceivedEvent event;
        /** Time-out in seconds. */
        public int timeStamp;
        public String flag;
        public ResultEvent onResultEvent;
    }

    private static final long CHECK_PERIOD_MS = 500;

    private final List<Node> nodes = new CopyOnWriteArrayList<>();
    private Timer timer;

    public synchronized void startup() {
        if (timer != null) {
            return;
        }
        timer = new Timer("AnyChatMyTimerTask", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                for (Node node : nodes) {
                    if (now - node.sendTime >= node.timeStamp * 1000L) {
                        finish(node, false);
                    }
                }
            }
        }, CHECK_PERIOD_MS, CHECK_PERIOD_MS);
    }

    public synchronized void shutdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        nodes.clear();
    }

    public void addNode(Node node) {
        nodes.add(node);
    }

    public void notifyResult(String flag, boolean status) {
        for (Node node : nodes) {
            if (node.flag != null && node.flag.equals(flag)) {
                finish(node, status);
            }
        }
    }

    private void finish(Node node, boolean status) {
        // only the first of acknowledgement and time-out counts
        if (nodes.remove(node) && node.onResultEvent != null) {
            node.onResultEvent.handlerMethod(status);
        }
    }
}
