/*
 * Maps income type codes "0" and "1" to BANK and POS; the static from returns null when no
 * constant matches.
 */
package com.veltanix.module.core.data.api.model.state;

public enum  IncomeType {
    BANK("0"),POS("1");
    public String state;
    IncomeType(String state){
        this.state=state;
    }
    public static IncomeType from(String state) {
        for (IncomeType type:values()) {
            if (type.state.equals(state)) {
                return type;
            }
        }
        return null;
    }
}
