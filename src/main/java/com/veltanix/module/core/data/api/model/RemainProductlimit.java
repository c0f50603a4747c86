/*
 * Public pair of limit values for a product, both kept as strings.
 */
package com.veltanix.module.core.data.api.model;

public class RemainProductlimit {

    public String limitCount;
    public String limitOrder;
}
