/*
 * Wraps one int log id, fixed at construction, as the only value this body carries.
 */
package com.veltanix.module.core.data.api.model.request;

public class GroupConfirmCerfResultBody {
  public int logId;

  public GroupConfirmCerfResultBody(int logId) {
    this.logId = logId;
  }
}
