/*
 * Holds a product type and a benefit name; setBenefitName returns this, so it can follow either
 * constructor in one expression.
 */
package com.veltanix.module.core.data.api.model.request;

public class PropertyTypeListBody {
    String productType;
    String benefitName;
    public PropertyTypeListBody setBenefitName(String benefitName) {
        this.benefitName = benefitName;
        return this;
    }

    public PropertyTypeListBody(String productType) {
        this.productType = productType;
    }

    public PropertyTypeListBody() {

    }
}
