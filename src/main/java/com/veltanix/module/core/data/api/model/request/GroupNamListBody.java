/*
 * Holds a parent code for a group list lookup. The no-argument constructor defaults it to
 * CR_GROUP_SUBSIDIARY.
 */
package com.veltanix.module.core.data.api.model.request;

public class GroupNamListBody {
  private String parentCode;

  public GroupNamListBody(String parentCode) {
    this.parentCode = parentCode;
  }

  public GroupNamListBody() {
    this.parentCode = "CR_GROUP_SUBSIDIARY";
  }
}
