/*
 * Holds one list of orders, null until it is assigned.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class OrderListResponse {


    public List<Order> list;
}
