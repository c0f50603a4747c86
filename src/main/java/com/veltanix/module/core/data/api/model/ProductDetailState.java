/*
 * Pairs three fundraising stages (not started, raising, ended) with the string codes "1", "2" and
 * "3" held in state.
 */
package com.veltanix.module.core.data.api.model;

public enum ProductDetailState {

    /**
     * 未开始
     */
    RAISESTART("1"),
    /**
     * 募集中
     */
    RAISING("2"),

    /**
     * 募集结束
     */
    RAISEEND("3");

    public String state;

    ProductDetailState(String state) {
        this.state = state;
    }
}
