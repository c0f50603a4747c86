/*
 * Carries a city code and a bank code; the constructor takes cityCode first and bankCode second.
 */
package com.veltanix.module.core.data.api.model.request;

public class BranchBody {
    public String cityCode;
    public String bankCode;

    public BranchBody(String cityCode,String bankCode) {
        this.bankCode = bankCode;
        this.cityCode = cityCode;
    }
}
