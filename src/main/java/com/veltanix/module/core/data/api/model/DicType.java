/*
 * Fixed set of dictionary types, each pairing the code sent in requests with a description.
 */
package com.veltanix.module.core.data.api.model;

public enum DicType
{
    FAMILY_DOUBLE_RECORD("DOUBLE_RECORD_SCRIPT_VARIABLES", "家庭信托双录参数字典"),
    REFUND_REASON("REFUND_REASON", "服务地址表"),
    GROUP_SUBSIDIARY("CR_GROUP_SUBSIDIARY", "集团客户表");

    public String data;
    public String desc;

    DicType(final String type, final String desc)
    {
        this.data = type;
        this.desc = desc;
    }

    /**
     * Linear scan over all constants; it returns null for an unknown code, including null, since
     * equals(null) is false.
     */
    public static DicType from(String data)
    {
        for (DicType dicType : values())
        {
            if (dicType.data.equals(data))
                return dicType;
        }
        return null;
    }
}
