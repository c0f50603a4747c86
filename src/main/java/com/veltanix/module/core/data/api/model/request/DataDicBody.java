/*
 * Passes one parent code, set at construction, for a data dictionary lookup.
 */
package com.veltanix.module.core.data.api.model.request;

public class DataDicBody {
  public String parentCode;

  public DataDicBody(String parentCode) {
    this.parentCode = parentCode;
  }
}
