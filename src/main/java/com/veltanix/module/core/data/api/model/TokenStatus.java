/*
 * Response holding one integer authentication status code.
 */
package com.veltanix.module.core.data.api.model;

public class TokenStatus {
    /**
     * 认证状态 0-未认证，1-初级认证，2-中级认证，3-高级认证
     */
    public int status;
}
