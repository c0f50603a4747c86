/*
 * Collects a co-owner's name, id type and id number together with the order number they belong to.
 * Each chained setter returns this, so the four values can be set in one call chain in any order.
 * Any value never set stays null.
 */
package com.veltanix.module.core.data.api.model.request;

public class FamilyCoOwnerRequestBody {

  private String idNum, idType, name, orderNo;

  public FamilyCoOwnerRequestBody setIdNum(String idNum) {
    this.idNum = idNum;
    return this;
  }

  public FamilyCoOwnerRequestBody setIdType(String idType) {
    this.idType = idType;
    return this;
  }

  public FamilyCoOwnerRequestBody setName(String name) {
    this.name = name;
    return this;
  }

  public FamilyCoOwnerRequestBody setOrderNo(String orderNo) {
    this.orderNo = orderNo;
    return this;
  }
}
