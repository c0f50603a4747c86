/*
 * Plain holder of fund details and a jump link, all stored as unparsed strings.
 */
package com.veltanix.module.core.data.api.model;

public class BaoYingBody {

    public String fundcode;
    public String fundname;
    public String fundtype;
    public String minsg;
    public String yearinc;
    public String jumpUrl;
    public String type;
}
