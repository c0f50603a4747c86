/*
 * Requests a page of a product's history trend. Chained setters fill the product id, page number
 * and page size. An unset page number or page size stays 0, and an unset product id stays null.
 */
package com.veltanix.module.core.data.api.model.request;

public class HistoryProductTendencyRequest {

  private int pageNum, pageSize;
  private String productId;

  public HistoryProductTendencyRequest setPageNum(int pageNum) {
    this.pageNum = pageNum;
    return this;
  }

  public HistoryProductTendencyRequest setPageSize(int pageSize) {
    this.pageSize = pageSize;
    return this;
  }

  public HistoryProductTendencyRequest setProductId(String productId) {
    this.productId = productId;
    return this;
  }
}
