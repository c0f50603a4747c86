package com.veltanix.module.core.data.api.model.request;

import java.io.Serializable;

/**
 * WeChat login (customer/weixinLogin): appCode is the code WeChat returned to WXEntryActivity.
 */
public class LoginWxBody implements Serializable {
    private String appCode;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
