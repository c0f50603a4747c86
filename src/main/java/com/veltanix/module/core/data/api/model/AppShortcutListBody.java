/*
 * Mutable shortcut entry. Because the class has a no-argument constructor, Gson keeps the defaults
 * name "更多" and typeId 0 when the JSON omits those keys.
 */
package com.veltanix.module.core.data.api.model;

public class AppShortcutListBody {

    public int id;
    public String name ="更多";
    public int sortNumber;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public int typeId = 0;
    public String remarks;
}
