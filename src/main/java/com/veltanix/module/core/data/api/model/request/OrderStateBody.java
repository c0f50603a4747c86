/*
 * Describes an order-status query with paging; the one-argument constructor keeps the defaults of
 * page 1 and 100 items per page.
 */
package com.veltanix.module.core.data.api.model.request;

public class OrderStateBody {

    public int pageNum = 1;
    public int pageSize = 100;
    public String orderStatus;
    /**
     * Stays 0 unless setOrderSource is called.
     */
    public int orderSource;


    public OrderStateBody(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public OrderStateBody(String orderStatus, int pageNum, int pageSize) {
        this.orderStatus = orderStatus;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
