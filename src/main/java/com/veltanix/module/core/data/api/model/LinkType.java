/*
 * Defines two link kinds, each keyed by the same string as its name, with a lookup that falls back
 * to INTERNAL.
 */
package com.veltanix.module.core.data.api.model;

public enum LinkType {

    EXTERNAL("EXTERNAL"), INTERNAL("INTERNAL");

    public final String type;

    LinkType(String s) {
        type = s;
    }

    /**
     * Matching is exact and case-sensitive, so "external" or null both return INTERNAL.
     */
    public static LinkType from(String arg) {
        LinkType[] values = values();
        for (LinkType value : values) {
            if (value.type.equals(arg)) {
                return value;
            }
        }
        return INTERNAL;
    }

    /**
     * Returns the key string, so string concatenation yields EXTERNAL or INTERNAL.
     */
    @Override
    public String toString() {
        return type;
    }

}
