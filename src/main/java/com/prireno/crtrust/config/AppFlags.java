/*
 * Holds one mutable static switch, false until some code sets it, and a constant string tag.
 */
package com.prireno.crtrust.config;

public class AppFlags {
    public static boolean enabled;
    public static final String tag = "ESPECIAL_TAG";
}
