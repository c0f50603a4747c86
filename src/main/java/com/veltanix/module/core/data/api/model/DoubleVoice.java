/*
 * Serializable order details for a recording session, mostly numeric status and type codes plus
 * order identifiers.
 */
package com.veltanix.module.core.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoubleVoice implements Serializable {

    @SerializedName("productName")
    public String productName;

    /**
     * Gson maps the JSON key projectId onto this field, so the JSON and Java names differ.
     */
    @SerializedName("projectId")
    public String productId;

    @SerializedName("orderNo")
    public String orderNo;

    public String amount; // 不用可以不填

    public int videoStatus;

    public int termType;

    public int videoType;

    public int    trustOrderType;

    public String subscribeNo;

    public int productTerm; // 双录理财期限

    public Integer orderSource; // 300---传统推荐理财 500---干粮重构 700---余额理财

    public Boolean serveProduct; //是否可用余额购回(后台转为布尔)

    /**
     * A missing value reads as false, so callers can unbox the result without a null check.
     */
    public Boolean getServeProduct() {
        return serveProduct == null ? false : serveProduct;
    }
}
