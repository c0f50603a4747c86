/*
 * Wraps a single int id, fixed at construction, as a request body.
 */
package com.veltanix.module.core.data.api.model.request;

public class Id {

  public int id;

  public Id(int id) {
    this.id = id;
  }
}
