// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.util.AnyChatErrorMsg): the message of each
// error code the stand-in reports.
package com.soltetra.anychat.util;

public class AnyChatErrorMsg {

    public static final int SUCCESS = 0;
    public static final int NOT_FOUND = 2;
    public static final int CONNECT_FAILED = 101;
    public static final int NOT_LOGGED_IN = 208;
    public static final int NOT_IN_ROOM = 303;
    public static final int SESSION_REFUSED = 100104;
    public static final int SESSION_TIMEOUT = 100105;
    public static final int SESSION_OFFLINE = 100106;

    public static String getErrorMsg(int code) {
        switch (code) {
            case SUCCESS:
                return "成功";
            case NOT_FOUND:
                return "对象不存在";
            case CONNECT_FAILED:
                return "连接服务器失败";
            case NOT_LOGGED_IN:
                return "尚未登录";
            case NOT_IN_ROOM:
                return "不在房间中";
            case SESSION_REFUSED:
                return "对方拒绝会话请求";
            case SESSION_TIMEOUT:
                return "会话请求超时";
            case SESSION_OFFLINE:
                return "对方网络断线";
            default:
                return "错误码" + code;
        }
    }
}
