/*
 * Wraps one bid string in a package-private field that is set only through the constructor.
 */
package com.veltanix.module.core.data.api.model.request;

public class BankCardRequest {

    String bid;

    public BankCardRequest(String bid) {
        this.bid = bid;
    }
}
