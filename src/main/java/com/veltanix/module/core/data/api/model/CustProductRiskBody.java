/*
 * Risk-match record for a customer and a product; all fields are private, and only the match flag
 * has an accessor.
 */
package com.veltanix.module.core.data.api.model;

public class CustProductRiskBody
{
    /// 产品名称
    private String productName;
    /// 产品代码
    private Long productId;
    /// 产品风险等级
    private String productRisk;
    /// 投资经理名称
    private String realName;
    /// 证件号码
    private String certificateNo;
    /// 基金全称
    private String fullbenefitname;
    /// 客户风险等级
    private String customerRisk;
    /// 客户投资年限
    private String investmentHorizon;
    /// 客户是否评估在风险范围内
    private Boolean match_level;
    /// 投资经理风险不匹配时间
    private String   date;
    public Boolean getMatch_level() {
        // A missing flag reads as false, so callers can unbox the result without a null check.
        return match_level==null?false:match_level;
    }
}
