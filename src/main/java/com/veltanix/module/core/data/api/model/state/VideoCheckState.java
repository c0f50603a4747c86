/*
 * Maps check status strings "-2" through "2" to constants, each with display text; the static from
 * matches with equals and returns null for an unknown code, which callers must handle.
 */
package com.veltanix.module.core.data.api.model.state;

public enum  VideoCheckState {
    NOUSER("-2","作废"),
    NOPASS("-1","抽检未通过"),
    UNINSPECT("0", "未抽检"),
    APPROVE("1", "审核中"),
    SUCCESS("2", "抽检通过");
    public  String state;
    public  String desc;
    VideoCheckState(String state, String desc) {
        this.state = state;
        this.desc = desc;
    }
    public static VideoCheckState from(String state){
        for (VideoCheckState s:values()) {
            if (s.state.equals(state)) {
                return s;
            }
        }
        return null;
    }
}
