package com.veltanix.module.core.data.api.model;

/**
 * 获取个人客户等级的model
 */

public class CustomeLevel {
    // 是否显示 0-不显示 1-显示
    public String    fxcpzt;
    // fxcpzt=1的时候才有
    // 分类名称
    public String cpdjms;
    // 分类代码
    public String cpdj;
}
