/*
 * Sends only an order number, fixed at construction, for the double-record keyword request.
 */
package com.veltanix.module.core.data.api.model.request;

public class FamilyDoubleRecordKeyWordsRequest {

  private String orderNo;

  public FamilyDoubleRecordKeyWordsRequest(String orderNo) {
    this.orderNo = orderNo;
  }
}
