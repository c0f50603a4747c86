/*
 * Mutable payload holding a bank number, an SMS code and bid, all set by the constructor in that
 * order.
 */
package com.veltanix.module.core.data.api.model.request;

public class UnBindBankBody {

  public String bankNO;

  public String smsCode;

  public String bid;

  public UnBindBankBody(String bankNO, String smsCode, String bid) {
    this.bankNO = bankNO;
    this.smsCode = smsCode;
    this.bid = bid;
  }
}
