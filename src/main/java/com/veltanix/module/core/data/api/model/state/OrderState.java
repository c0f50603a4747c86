/*
 * Maps integer order states 0 to 2 to constants with display text; unlike the string-keyed enums,
 * from falls back to UNDERWAY, so from(7) gives UNDERWAY.
 */
package com.veltanix.module.core.data.api.model.state;

public enum OrderState {
    UNDERWAY(0, "进行中"), FINISH(1, "已完成"), CANCLE(2, "已取消");
    public int state;
    public String desc;

    OrderState(int state, String desc) {
        this.state = state;
        this.desc = desc;
    }

    public static OrderState from(int state) {
        for (OrderState s : values()) {
            if (s.state == state) {
                return s;
            }
        }
        return UNDERWAY;
    }
}
