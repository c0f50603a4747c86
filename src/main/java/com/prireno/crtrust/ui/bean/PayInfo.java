/*
 * Holds two public mutable strings, a value and a name, with no behavior.
 */
package com.prireno.crtrust.ui.bean;

public class PayInfo {
    public String value;
    public String name;

}
