/*
 * Holds one income row for display: amount, unit price, product name, share and income type, all
 * as strings. Each setter returns this instance, so a row can be filled in one chained expression.
 */
package com.veltanix.module.core.data.api.model;

public class PropertyTypeListInfo {
    String count;//收益金额
    String price;//每份额单价
    String productName;//产品名称
    String share;//收益份额
    /**
     * Stored as a string, so the codes in the comment must be compared as text, for example "4",
     * and not as numbers.
     */
    String type;//收益类型  产品类型(T+0 取p4,存续期,有p2,p3,p4 ,0:收益生成中 1：核算中 2：待放款 3：放款中 4：已放款)

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getShare() {
        return share;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns this object rather than void so calls can be chained, as in new
     * PropertyTypeListInfo().setCount(a).setShare(b).
     */
    public PropertyTypeListInfo setCount(String count) {
        this.count = count;
        return this;
    }

    public PropertyTypeListInfo setPrice(String price) {
        this.price = price;
        return this;
    }

    public PropertyTypeListInfo setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public PropertyTypeListInfo setShare(String share) {
        this.share = share;
        return this;
    }

    public PropertyTypeListInfo setType(String type) {
        this.type = type;
        return this;
    }
}
