/*
 * Result holder for an ID-card frame: code carries an OcrCode status, and fields for the emblem
 * side, the portrait side, card position and quality scores stay null until set. The two helper
 * methods join one side's fields into a comma-separated line.
 */
package com.pelnerex.ai.sdk.ocr.mnn;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class IdCardResult {

    public int code;
    public Bitmap bitmap; //卡图
    //国徽面
    public String authority;
    public String validate;
    //人像面
    public String name;
    public String nation;
    public String address;
    public String number;
    //卡位置
    public Rect cardPos;
    //图像质量评分
    public String faceQuality; //人像字段质量
    public String textQuality; //文本字段质量

    public IdCardResult(int code) {
        this.code = code;
    }

    public String toBackString() {
        // Fields are joined without escaping, so a null prints as null; authority "A" and validate
        // "B" give "A,B,,0".
        return this.authority + "," + this.validate + ",,0";
    }

    public String toFrontString() {
        // Six comma-separated slots, ending in two fixed zeros; name "N", number "1", nation "X",
        // address "Y" gives "N,1,X,Y,0,0", and a comma inside address shifts the later slots.
        return this.name + "," + this.number + "," + this.nation + "," + this.address + ",0,0";
    }
    public IdCardResult() {}

    @Override
    public String toString() {
        return "IdCardResult{" +
                "code=" + code +
                ", bitmap=" + bitmap +
                ", name='" + name + '\'' +
                ", nation='" + nation + '\'' +
                ", address='" + address + '\'' +
                ", number='" + number + '\'' +
                ", authority='" + authority + '\'' +
                ", validate='" + validate + '\'' +
                ", faceQuality='" + faceQuality + '\'' +
                ", textQuality='" + textQuality + '\'' +
                '}';
    }
}
