/*
 * Wraps a nullable show flag, and isShowing treats a missing value as false.
 */
package com.veltanix.module.core.data.api.model;

public class PostButtonStatusBody {

    private Boolean isShow;

    public boolean isShowing(){
        if (isShow==null){
            return false;
        }
        return isShow;
    }
}
