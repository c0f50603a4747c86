/*
 * Request envelope serialized to JSON with Gson; callers fill it through setters and then call
 * toJson, and subclasses add typed arguments by extending the nested ParamsEntity. There are no
 * getters, so the JSON string is the only way the fields are read out.
 */
package com.prireno.crtrust.anychat.logic.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseModel implements Serializable {
    private  String appId; //	app id
    private String command; //	命令字
    private String from = "Android";//	来源
    private ParamsEntity params; //	命令子参数
    private String requestId; //	唯一 id 编号
    private String strUserId; //	用户名称
    private long timestamp; // 时间戳
    private int userId; //用户编号



    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStrUserId(String strUserId) {
        this.strUserId = strUserId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String toJson(){
        // A new default Gson is built on each call, and default Gson leaves out null fields, so an
        // unset params, requestId or strUserId is absent from the output rather than written as
        // null.
        return new Gson().toJson(this);
    }

    public static class ParamsEntity implements Serializable {}
}
