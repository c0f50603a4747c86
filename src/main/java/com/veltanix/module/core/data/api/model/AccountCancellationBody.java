/*
 * Plain mutable holder of four integer values with no logic; any field not set stays 0.
 */
package com.veltanix.module.core.data.api.model;

public class AccountCancellationBody {
    public int innerCustomer;
    public int order;
    public int status;
    public int totalAmount;
}
