/*
 * Immutable city entry whose name, code, parent code and area code are fixed by the constructor
 * and exposed through getters. The class is final and has no setters, so an instance never changes
 * after it is created.
 */
package com.veltanix.module.core.data.api.model;

public final class CityCode {
    private final String name;
    private final String code;
    private final String parentCode;
    private final String areaCode;

    public CityCode(String name, String code, String parentCode, String areaCode) {
        this.name = name;
        this.code = code;
        this.parentCode = parentCode;
        this.areaCode = areaCode;
    }
    public String getAreaCode() {
        return areaCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentCode() {
        return parentCode;
    }
}
