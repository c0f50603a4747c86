/*
 * Maps each tab constant to a numeric index and a display title, and converts back from either one
 * by scanning all constants in declaration order.
 */
package com.veltanix.module.core.data.api.model;

public enum KeyTab {
    MORE_LIST(0, "更多"),
    SALE_PRODUCT(1, "热销产品"),
    HOLD_SHARES(2, "持仓资金"),
    ORDER_LIST(3, "我的订单"),
    DOUBLE_VOICE(4, "我的双录"),
    ASSET_CERTIFICATE(5, "资金证明"),
    CONTRACT_DOWNLOAD(6, "合同下载"),
    INVESTOR(7, "合格投资者"),
    RISK_TESTING(8, "风险测评"),
    BACK_CARD_LIST(9, "我的银行卡"),
    PERSONAL_INFORMATION(10, "个人信息"),
    POINTS_MALL(11, "积分商城"),
    FINANCIAL_MANAGER(12, "理财经理"),
    COMMON_PROBLEM(13, "常见问题"),
    CUSTOMER_SERVICE(14, "客户服务"),
    SUGGESTION_FEEDBACK(15, "意见反馈"),
    FAMILY_TRUST(16, "家庭信托"),
    FAMILY_CLAN_TRUST(17, "家族信托"),
    INSURANCE(18, "保险金信托"),
    ENTERPRISE_FINANCIAL(19, "企业财管"),
    PERSONAL_FINANCIAL(20, "个人财管"),
    CONTRACT_CENTER(21, "签约中心");

    /**
     * Indices run from 0 to 21 in declaration order, and if two constants shared an index,
     * from(int) would return the first of them.
     */
    public int tabIndex;
    public String title;

    KeyTab(int i, String s) {
        tabIndex = i;
        title = s;
    }

    /**
     * For example, from(8) returns RISK_TESTING, while from(99) or from(-1) finds no match and
     * returns SALE_PRODUCT.
     */
    public static KeyTab from(int index) {
        KeyTab[] values = values();
        for (KeyTab value : values) {
            if (value.tabIndex == index) {
                return value;
            }
        }
        //TODO 不匹配返回默认
        return SALE_PRODUCT;
    }

    /**
     * Returns an index, not a constant; matching uses exact equals, so an unknown or null title
     * gives 0, which is MORE_LIST's index, unlike the SALE_PRODUCT fallback of from(int).
     */
    public static int from(String title) {
        KeyTab[] values = values();
        for (KeyTab value : values) {
            if (value.title.equals(title)) {
                return value.tabIndex;
            }
        }
        //TODO 不匹配返回默认
        return 0;
    }
}
