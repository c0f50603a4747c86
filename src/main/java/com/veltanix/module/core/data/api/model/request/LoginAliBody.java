package com.veltanix.module.core.data.api.model.request;

import java.io.Serializable;

/**
 * Alipay login (customer/alipayLogin): appCode is the auth code Alipay returned.
 */
public class LoginAliBody implements Serializable {
    private String appCode;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
