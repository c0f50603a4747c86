/*
 * Serializable holder for a single integral value kept as a string.
 */
package com.veltanix.module.core.data.api.model;

import java.io.Serializable;

public class QueryIntegral implements Serializable {

    public String integral;
}
