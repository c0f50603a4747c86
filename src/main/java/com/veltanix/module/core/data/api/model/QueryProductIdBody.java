/*
 * Request body holding a single product identifier as a string.
 */
package com.veltanix.module.core.data.api.model;

public class QueryProductIdBody {
    public String id;//productID=ProductDetailsModel.contractId
}
