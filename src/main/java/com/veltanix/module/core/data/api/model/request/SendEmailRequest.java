/*
 * Request payload that pairs an order number with a postal address split into province, city,
 * county and street parts. The address fields are package-private and set only through the
 * constructor, so code outside this package cannot change them afterwards.
 */
package com.veltanix.module.core.data.api.model.request;

public class SendEmailRequest {

    public String orderNo;
    public PostAddress postAddress;

    public SendEmailRequest(String orderNo, PostAddress postAddress) {
        this.orderNo = orderNo;
        this.postAddress = postAddress;
    }

    public static class PostAddress {

        String province;
        String city;
        String county;
        String address;

        public PostAddress(String province, String city, String county, String address) {
            this.province = province;
            this.city = city;
            this.county = county;
            this.address = address;
        }
    }
}
