/*
 * Pairs an alive type with an order number; both are passed to the constructor and stay publicly
 * mutable.
 */
package com.veltanix.module.core.data.api.model.request;

/**
 *
 * Vision request-model
 */

public class VisionBody {

  public String aliveType;

  public String orderNo;

  public VisionBody(String aliveType, String orderNo) {
    this.aliveType = aliveType;
    this.orderNo = orderNo;
  }
}
