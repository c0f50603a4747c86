/*
 * Gathers the sections of an order's detail in one plain object of public fields with no behavior:
 * order-level strings plus lists of Cancellation, OrderDetailSubscrib, OrderDetailSL,
 * OrderDetailIncome, OrderDetailContract and OrderDetailContractInfo entries.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class OrderDetailDate {

    /**
     * 订单信息
     */
    public String ddly;
    public String ddbh;
    /**
     * 订单状态
     */
    public String ddzt;
    /**
     * 订单创建时间
     */
    public String ddcjsj;
    /**
     * 订单创建人
     */
    public String ddcjr;
    /**
     * 订单总金额
     */
    public String ddzje;
    public String ddh;
    public String cpid;
    public String dkyhkh;
    public String dkkhh;
    public String dkyhzhmc;
    /**
     * No list has an initializer, so a list that was never assigned is null, not empty.
     */
    public List<Cancellation> zfxq;
    /**
     * 预约信息
     */
    public List<OrderDetailSubscrib> ddxq;
    public List<OrderDetailSL> slxq;
    /**
     * 净值信息
     */
    public List<OrderDetailIncome> jzxq;
    /**
     * 合同信息
     */
    public List<OrderDetailContract> htxq;
    /**
     * 合同状态
     */
    public String ContractStatus;
    /**
     * 合同要素
     */
    public List<OrderDetailContractInfo> contractElement;
    /**
     * 产品要素
     */
    public List<OrderDetailContractInfo> productElement ;
    /**
     * 变更金额
     */
    public String changeMoney;
    /**
     * Primitive long, so it reads 0 when unset.
     */
    public long   incomeTime;
}
