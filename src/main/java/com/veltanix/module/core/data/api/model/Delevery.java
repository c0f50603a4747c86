/*
 * Plain pair of a key code and its display name, set in the constructor and public afterwards.
 */
package com.veltanix.module.core.data.api.model;

public class Delevery {
    // 键值码
    public String key;
    // 显示名称
    public String value;

    public Delevery(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
