/*
 * Groups the request and response types for one product-and-amount check: Request carries a
 * product code and an amount, and Response returns two integer status codes.
 */
package com.veltanix.module.core.data.api.model;

public class QualifiedStrongModel {

    public static class Request {
        public String productId;//产品代码
        public String amount;//金额
        /**
         * The id argument is stored as productId; both values are kept as strings.
         */
        public Request(String id,String amount) {
            this.productId=id;
            this.amount=amount;
        }
    }

    public static class Response {
        public int status;//0：没印章,1：印章申请中.2:印章已生成.3:审批拒绝
        public int promiseLetter;//0：无承诺书.1:已有承诺书
    }
}
