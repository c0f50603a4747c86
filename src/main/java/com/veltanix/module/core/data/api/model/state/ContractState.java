/*
 * Maps contract status codes "3", "5" and "4" to constants; from is an instance method and returns
 * null when no code matches.
 */
package com.veltanix.module.core.data.api.model.state;

public enum  ContractState {
    USEFUL("3"),STOP("5"),RUBBISH("4");
    public  String state;
    ContractState(String state){
        this.state=state;
    }
    public ContractState from(String state){
        for (ContractState s:values()){
            if (s.state.equals(state)){
                return s;
            }
        }
        return null;
    }
}
