/*
 * Carries a single url string that stays null until it is set.
 */
package com.veltanix.module.core.data.api.model;

/**
 * 积分商城地址
 */
public class PointsMallUrlBody {

    public String url;
}
