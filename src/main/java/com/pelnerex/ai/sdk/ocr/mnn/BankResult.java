/*
 * Mutable result holder for a bank-card frame: code carries an OcrCode status, and the image and
 * text fields are left null unless filled in, as in the code-only constructor the Java side uses
 * for ERROR_NO_INIT.
 */
package com.pelnerex.ai.sdk.ocr.mnn;

import android.graphics.Bitmap;

public class BankResult {

    public int code;
    public Bitmap bitmap; //卡图
    public String cardNumber;
    public String cardName;
    public String cardType;
    public String bankName;

    public BankResult(int code) {
        this.code = code;
    }
    public BankResult() {}

    @Override
    public String toString() {
        // Null fields print as the text null rather than failing.
        return "BankResult{" +
                "code=" + code +
                ", bitmap=" + bitmap +
                ", cardNumber='" + cardNumber + '\'' +
                ", cardName='" + cardName + '\'' +
                ", cardType='" + cardType + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
