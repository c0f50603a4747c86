/*
 * Carries an order number, an email address and a file type code, all fixed at construction and
 * with no accessors.
 */
package com.veltanix.module.core.data.api.model.request;

public class PdfSendEmailBody {
    String orderNo;//订单号
    String emailAddress;//邮箱地址
    int fileType;

    public PdfSendEmailBody(String orderNo, String emailAddress, int fileType) {
        this.orderNo = orderNo;
        this.emailAddress = emailAddress;
        this.fileType = fileType;
    }
}
