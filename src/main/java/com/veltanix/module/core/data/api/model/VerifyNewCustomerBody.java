/*
 * Carries a bid and an isNewCustomer string as plain public fields.
 */
package com.veltanix.module.core.data.api.model;

public class VerifyNewCustomerBody {
    public String bid;
    public String isNewCustomer;
}
