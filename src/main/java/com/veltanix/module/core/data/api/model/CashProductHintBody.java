package com.veltanix.module.core.data.api.model;

/**
 * Cash-product hint (customer/cashProductHint). An empty desc means there is nothing to show.
 */
public class CashProductHintBody {
    private String desc;

    public String getDesc() {
        return desc;
    }
}
