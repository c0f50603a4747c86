/*
 * Sends one company string, given at construction, as the group identity body.
 */
package com.veltanix.module.core.data.api.model.request;

public class GroupIdentityBody {
  public String company;

  public GroupIdentityBody(String company) {
    this.company = company;
  }
}
