/*
 * Groups orders into current, finished and cancelled lists, fixed at construction; the constructor
 * stores the given list references as they are.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class OrderList {

    public final List<Order> currentList;
    public final List<Order> finishList;
    public final List<Order> cancelList;

    public OrderList(List<Order> currentList, List<Order> finishList, List<Order> cancelList) {
        this.currentList = currentList;
        this.finishList = finishList;
        this.cancelList = cancelList;
    }
}
