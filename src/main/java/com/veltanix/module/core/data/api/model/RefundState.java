package com.veltanix.module.core.data.api.model;

/**
 * 权益类非货币现金基金赎回进度查询模型
 */
public class RefundState {
    public int status; //状态码
    /**
     * The 0 to 9 codes listed below belong to status, even though this comment sits on time.
     */
    public String time;//预计回款日0-9，
    // 0：赎回未受理；
    // 1： T+1赎回交易确认，
    // 2：T+0赎回未进行；
    // 3：赎回交易确认中；
    // 4：资金赎回中；
    // 5：赎回成功；
    // 6：赎回失败；
    // 7：T+0赎回失败转T+1赎回成功
    // 8：撮合中
    // 9：份额可领取可转签约
}
