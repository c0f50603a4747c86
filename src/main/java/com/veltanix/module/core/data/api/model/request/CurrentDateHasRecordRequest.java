/*
 * Wraps one boolean flag read through isFlag; with no setter or constructor here, it starts as
 * false.
 */
package com.veltanix.module.core.data.api.model.request;

/**
 * 查询当前日期是否已有记录
 */
public class CurrentDateHasRecordRequest {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
