/*
 * Wraps a single SMS code in a public field set by the constructor.
 */
package com.veltanix.module.core.data.api.model.request;

public class RemoveAccountRequest {

    public String smsCode;

    public RemoveAccountRequest(String smsCode) {
        this.smsCode = smsCode;
    }
}
