/*
 * List row for an order awaiting a supplementary recording, with a status code from 0 to 4 as
 * listed below.
 */
package com.veltanix.module.core.data.api.model;

public class DoubleVoiceReplenishListBody {
    public String  benefitcode;
    public String  benefitname;
    public String  applicationamount;
    public String  subscribeNo;

     /*0	已录入
       1	待录入
       2	已取消
       3	等待超时
       4 会话超时*/

    public int recordStatus;

    public String orderNo; //订单号码

    /**
     * Only steers which page opens next.
     */
    public boolean isCash; //是否买的是现金流基金，只用于页面跳转。
    public int     trustOrderType;
}
