/*
 * Gathers an email address and a file id through chained setters. Each setter returns this, so
 * both values can be set in one expression.
 */
package com.veltanix.module.core.data.api.model.request;

public class EmailPdfFinancialRequest {

  private String emailAddress, fileId;

  public EmailPdfFinancialRequest setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
    return this;
  }

  public EmailPdfFinancialRequest setFileId(String fileId) {
    this.fileId = fileId;
    return this;
  }
}
