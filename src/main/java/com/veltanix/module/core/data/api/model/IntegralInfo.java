/*
 * Carries one public string, khjf, which the sample comment shows as a JSON value.
 */
package com.veltanix.module.core.data.api.model;

public class IntegralInfo {

    //"khjf": "示例值",

    public String khjf;

}
