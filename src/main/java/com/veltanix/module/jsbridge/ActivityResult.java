/*
 * Plain mutable holder for one activity result: the request code, the result code and the returned
 * Intent. BridgeDelegate uses it to keep a result that arrives while the page is being restored,
 * until onPageFinished can hand it to listeners.
 */
package com.veltanix.module.jsbridge;

import android.content.Intent;

public class ActivityResult {
    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    private int requestCode;

    private int resultCode;

    private Intent data;

    public Intent getData() {
        return data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setData(Intent data) {
        this.data = data;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * data is printed through the Intent's own toString, and a null Intent prints as null.
     */
    @Override
    public String toString() {
        return "ActivityResult{" +
                "requestCode=" + requestCode +
                ", resultCode=" + resultCode +
                ", data=" + data +
                '}';
    }
}
