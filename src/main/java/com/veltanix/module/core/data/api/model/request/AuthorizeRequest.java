/*
 * Carries a unique code and an authorize flag; the constructor takes uniqueCode first and the flag
 * second.
 */
package com.veltanix.module.core.data.api.model.request;

public class AuthorizeRequest {
    public String isAuthorize;
    public String uniqueCode;

    public AuthorizeRequest(String uniqueCode, String isAuth) {
        this.uniqueCode = uniqueCode;
        this.isAuthorize = isAuth;
    }

}
