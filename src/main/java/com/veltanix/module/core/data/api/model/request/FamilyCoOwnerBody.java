/*
 * Holds a co-owner type and an isSame marker, both public strings set directly.
 */
package com.veltanix.module.core.data.api.model.request;

public class FamilyCoOwnerBody {
    public String coOwnerType;
    public String isSame;
}
