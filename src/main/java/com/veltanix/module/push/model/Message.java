/*
 * Holds one push message, built from a Mi push payload through from, rebuilt from a Parcel through
 * CREATOR, or listed by PushRepository.getAllMessage; all fields are public and mutable.
 */
package com.veltanix.module.push.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Map;

/**
 * A push message. msgPushType: 0 personal, 1 campaign, 2 system; openType: 1 open the page urlOrCmd, 2 run the command urlOrCmd;
 * isRead: 1 means read.
 */
public class Message implements Parcelable {

    public int id;

    public String title;

    public String content;

    public long pushTime;

    public int isRead;

    public int msgPushType;

    public int openType;

    public String urlOrCmd;

    public Message() {
    }

    /**
     * The read order must match writeToParcel exactly: id, title, content, pushTime, isRead,
     * msgPushType, openType, urlOrCmd; a new field has to go in at the same place in both.
     */
    protected Message(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        pushTime = in.readLong();
        isRead = in.readInt();
        msgPushType = in.readInt();
        openType = in.readInt();
        urlOrCmd = in.readString();
    }

    /**
     * A push carries title and description as the notification text (a pass-through one its content);
     * the other fields come from its extras under the field names.
     */
    public static Message from(MiPushMessage pushMessage) {
        Message message = new Message();
        message.title = pushMessage.getTitle();
        message.content = TextUtils.isEmpty(pushMessage.getDescription())
                ? pushMessage.getContent() : pushMessage.getDescription();
        Map<String, String> extra = pushMessage.getExtra();
        // Without extras, id and the type fields stay 0 and urlOrCmd stays null.
        if (extra != null) {
            message.id = toInt(extra.get("id"));
            message.isRead = toInt(extra.get("isRead"));
            message.msgPushType = toInt(extra.get("msgPushType"));
            message.openType = toInt(extra.get("openType"));
            message.urlOrCmd = extra.get("urlOrCmd");
            message.pushTime = toLong(extra.get("pushTime"));
        }
        // A missing, empty, unparsable or zero pushTime reads as 0 and is replaced by the current
        // time, so a message built here never has pushTime 0.
        if (message.pushTime == 0) {
            message.pushTime = System.currentTimeMillis();
        }
        return message;
    }

    private static int toInt(String value) {
        // The narrowing cast wraps values beyond int range, e.g. "4294967297" gives 1.
        return (int) toLong(value);
    }

    private static long toLong(String value) {
        // Null, empty or non-numeric text gives 0 instead of throwing; spaces around the digits
        // are trimmed first, so " 42 " gives 42.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(pushTime);
        dest.writeInt(isRead);
        dest.writeInt(msgPushType);
        dest.writeInt(openType);
        dest.writeString(urlOrCmd);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild Message objects and arrays from a Parcel.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public String toString() {
        return "Message{id=" + id + ", title=" + title + ", content=" + content + ", pushTime=" + pushTime
                + ", isRead=" + isRead + ", msgPushType=" + msgPushType + ", openType=" + openType
                + ", urlOrCmd=" + urlOrCmd + "}";
    }
}
