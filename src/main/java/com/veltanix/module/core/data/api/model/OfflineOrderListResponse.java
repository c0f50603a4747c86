/*
 * Wraps the list of offline orders returned by a query. The sample comment shows one order's keys,
 * and each entry is an OfflineOrder that keeps only six string fields, reached through getters and
 * setters. The wrapper adds nothing beyond holding the list.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class OfflineOrderListResponse {
    //"subscribeTime": "2019-11-11",
    //"productSaleRuleId": "5724",
    //"productCode": "0913777",
    //"subscribeAmount": "10000",
    //"subscribeEndTime": "2019-12-21",
    //"orderNo": "BD000001000955",
    //"offlineOrderStatus": "认购申请已提交成功，等待系统确认"

    private List<OfflineOrder> list;

    /**
     * Returns the stored reference itself, or null when no list was set, so changes made through
     * it affect this response.
     */
    public List<OfflineOrder> getList() {
        return list;
    }

    public void setList(List<OfflineOrder> list) {
        this.list = list;
    }

    /**
     * Sample keys such as pBank, buyType, failReason, extra and view have no matching field here,
     * so Gson drops them when mapping.
     */
    public static class OfflineOrder {
        //"pBank": "",
        //"productSaleRuleId": "5724",
        //"orderNo": "BD000001000955",
        //"productCode": "0913777",
        //"contDate": "",
        //"subscribeAmount": "10000",
        //"subscribeEndTime": "2019-12-21",
        //"subscribeTime": "2019-11-11",
        //"buyType": "1",
        //"failReason": "",
        //"offlineOrderStatus": "认购申请已提交成功，等待系统确认",
        //"extra": "1",
        //"view": {
        //		"validText": "认购",
        //		"viewTag": "2",
        //		"valid": "2"
        //	}

        private String offlineOrderStatus;
        /**
         * Amounts stay as strings, for example subscribeAmount "10000", so callers must parse them
         * before doing arithmetic.
         */
        private String orderNo;
        /**
         * productName appears in neither sample, and it stays null whenever the response omits it.
         */
        private String productName;
        private String subscribeAmount;
        private String subscribeEndTime;
        private String subscribeTime;

        public String getOfflineOrderStatus() {
            return offlineOrderStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProductName() {
            return productName;
        }

        public String getSubscribeAmount() {
            return subscribeAmount;
        }

        public String getSubscribeEndTime() {
            return subscribeEndTime;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        /**
         * These setters replace values without checks, so null or empty strings are stored as
         * given.
         */
        public void setOfflineOrderStatus(String offlineOrderStatus) {
            this.offlineOrderStatus = offlineOrderStatus;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSubscribeAmount(String subscribeAmount) {
            this.subscribeAmount = subscribeAmount;
        }

        public void setSubscribeEndTime(String subscribeEndTime) {
            this.subscribeEndTime = subscribeEndTime;
        }

        public void setSubscribeTime(String subscribeTime) {
            this.subscribeTime = subscribeTime;
        }
    }
}
