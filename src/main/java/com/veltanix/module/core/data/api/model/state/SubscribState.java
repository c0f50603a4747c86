package com.veltanix.module.core.data.api.model.state;

 /* 订单状态说明
 *
 * Approve         “待审批”，
 * Queue         “排队中”，
 * Success         “成功”，
 * Cancle         “已取消”，
 * NoPass         “失败”
 */
public enum  SubscribState {
    /**
     * Codes run from "-2" to "2"; the negative codes are the failed and cancelled outcomes.
     */
    NOPASS("-2"),CANCLE("-1"),APPROVE("0"),QUEUE("1"),SUCCESS("2");
    public String state;
    SubscribState(String state){
        this.state=state;
    }
     /**
      * Instance method; an unknown or null code gives null, so callers must check the result.
      */
     public SubscribState from(String state) {
        for (SubscribState s:values()) {
            if (s.state.equals(state)) {
                return s;
            }
        }
        return null;
    }
}
