package com.veltanix.module.core.data.api.model;

/**
 * Signed Alipay authorization string (customer/alipaySign), handed to AuthTask.authV2.
 */
public class AliAuthInfo {
    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }
}
