/*
 * Carries a product id, written to JSON under the key productId although the field is named
 * productCode, plus an optional order number that the one-argument constructor leaves null.
 */
package com.veltanix.module.core.data.api.model.request;

import com.google.gson.annotations.SerializedName;

public class ProductCode {

    @SerializedName("productId")
    public final long productCode;
    public  String    orderNo;

    public ProductCode(long productCode) {
        this.productCode = productCode;
    }


    public ProductCode(long productCode,String orderno) {
        this.productCode = productCode;
        this.orderNo=orderno;
    }


}
