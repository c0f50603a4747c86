/*
 * Request body that carries one order number.
 */
package com.veltanix.module.core.data.api.model;

public class SupplyServerBody {

    public String orderNo;
}
