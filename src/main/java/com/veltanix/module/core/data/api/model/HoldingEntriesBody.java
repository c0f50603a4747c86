/*
 * One holding entry with dates, amounts, shares, net value and rate all kept as strings, so
 * nothing here parses or formats them.
 */
package com.veltanix.module.core.data.api.model;

/**
 * 持仓记录的Bean,用于聚合在ContractPropertyDetailActivity的Adapter中
 */

public class HoldingEntriesBody {
    public String transactioncfmdate;//交易确认日
    public String positionamount;//交易账户份额(金额)
    public String confirmedamount;//确认份额(金额)
    public String confirmedvol;//确认份数
    public String nav;//最新净值
    public String benefitrate;//最新收益率
    public String redemptionclosedate;//押金产品每笔到期信息
}
