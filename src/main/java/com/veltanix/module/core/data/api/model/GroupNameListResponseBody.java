/*
 * Dictionary entry holding code, name and extra code fields.
 */
package com.veltanix.module.core.data.api.model;

//和CCOM一个数据交互方法,直接下拉
public class GroupNameListResponseBody {
    public String dictCode;   //"SWGJ"
    public String dictName;   //"瑞士"
    public String extendS1;   //"CHE"
}
