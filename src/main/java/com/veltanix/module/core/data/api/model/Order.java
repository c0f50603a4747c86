/*
 * Plain JSON model of an order record with public fields, where several Java names differ from
 * their JSON keys through SerializedName.
 */
package com.veltanix.module.core.data.api.model;

import com.google.gson.annotations.SerializedName;

public class Order {
    //"transactionType","一般理财止盈赎回订单，标准化理财赎回订单
    //"cpjc": "8764",
    //"cashproduct": "true",
    //"ddcjsj": "2015-10-01",
    //"opentype": "101",
    //"ddly": "手机",
    //"statusDescribe": "确认成功份额已被赎回",
    //"productlabel1": null,
    //"ddh": "160617Q96453456",
    //"ddzt": "60",
    //"ddzje": "12118249.01",
    //"cpjcpidc": "1000.0"

    //trustOrderType 是信托订单的标识，trustOrderType=1产品订单，trustOrderType=2理财计划订单
    //statusDescribe（标准化订单：认购状态，一般理财订单：订单状态中文描述）
    public Integer transactionType;
    /**
     * Boxed Integer and Boolean types let a missing key stay null instead of becoming 0 or false.
     */
    public Integer trustOrderType;
    public String statusDescribe;
    /**
     * Gson reads productName into cpjc, subscribeTime into ddcjsj, orderNo into ddh and
     * subscribeAmount into ddzje, so the sample keys with those field names are not the ones read.
     */
    @SerializedName("productName")
    public String cpjc;
    public Boolean cashproduct;
    @SerializedName("subscribeTime")
    public String ddcjsj;
    public String opentype;
    public String ddcjr;
    public String ddly;
    public String productlabel1;
    @SerializedName("orderNo")
    public String ddh;
    public String ddzt;
    @SerializedName("subscribeAmount")
    public String ddzje;
    public String cpjcpidc;
}
