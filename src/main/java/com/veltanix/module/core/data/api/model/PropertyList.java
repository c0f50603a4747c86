/*
 * Groups current and past holding lists for one response, using element types declared in two
 * other response classes.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class PropertyList {
  public List<PropertyTypeListResponse.FixedIncomeRecords> newPresentList;
  public List<PropertyListResponse.PropertyBean> presentList;
  public List<PropertyListResponse.PropertyBean> historyList;

  /**
   * Sets newPresentList and historyList only; presentList stays null until assigned through its
   * public field.
   */
  public PropertyList(List<PropertyTypeListResponse.FixedIncomeRecords> newPresentList, List<PropertyListResponse.PropertyBean> historyList) {
    this.newPresentList = newPresentList;
    this.historyList = historyList;
  }
}
