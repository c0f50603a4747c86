/*
 * Mailing address record with the contact name, phone, full address and region parts, all as
 * public strings.
 */
package com.veltanix.module.core.data.api.model;

/**
 * 邮寄地址模型
 */
public class RecentPostAddressBody {
    public String bid;
    public String name;
    public String tel;
    public String address;
    public String province;
    public String city;
    public String county;
}
