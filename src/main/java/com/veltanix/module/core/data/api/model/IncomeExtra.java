/*
 * Holds a single public string field, yhzh, with no other state or behaviour.
 */
package com.veltanix.module.core.data.api.model;

public class IncomeExtra {

    public String yhzh;

}
