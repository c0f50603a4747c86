/*
 * Holds one boolean, cashProduct, which is false until set.
 */
package com.veltanix.module.core.data.api.model.request;

public class CashInfo{
    public boolean cashProduct;
}
