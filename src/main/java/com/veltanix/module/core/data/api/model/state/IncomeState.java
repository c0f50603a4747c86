/*
 * Maps income status strings such as "-1" for REFUNDED to constants; the static from compares with
 * equals and returns null for an unknown or null code.
 */
package com.veltanix.module.core.data.api.model.state;

public enum IncomeState {
    REFUNDED("-1"),INCOME("1"),REFUNDING("2"),CANCELED("3");
    public String state;
    IncomeState(String state){
            this.state=state;
    }
    public static IncomeState from(String state) {
        for (IncomeState s:values()) {
            if (s.state.equals(state)) {
                return s;
                }
        }
        return null;
    }
}
