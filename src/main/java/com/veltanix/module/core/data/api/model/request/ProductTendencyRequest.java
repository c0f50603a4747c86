/*
 * Holds a product id, a product type and a term section. These are filled either through the
 * three-argument constructor or through the no-argument constructor followed by the setters.
 */
package com.veltanix.module.core.data.api.model.request;

public class ProductTendencyRequest {
    String type;//产品类型（ENTRUST：受托支付类、ASSIGN：资产收益权转让、OWN：委托财产是否为自有资金）
    String section;//期限区间（SHORT：短期，LONG：长期），委托财产是否为自有资金时不需要传
    String productId;

    /**
     * Takes productId first, then type, then section; all three are Strings, so a wrong order
     * still compiles.
     */
    public ProductTendencyRequest(String productId,String type, String section) {
        this.productId = productId;
        this.type = type;
        this.section = section;
    }
    public ProductTendencyRequest() {
    }

    public String getProductId() {
        return productId;
    }

    public String getSection() {
        return section;
    }

    public String getType() {
        return type;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setType(String type) {
        this.type = type;
    }
}
