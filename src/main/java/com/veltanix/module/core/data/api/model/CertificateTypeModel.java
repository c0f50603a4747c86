package com.veltanix.module.core.data.api.model;

/**
 * One non-ID-card certificate type (customer/certificateTypeList), a dictionary entry like
 * VoCationJobResponse.VO: dictName is shown, dictValue is sent as certificateType.
 */
public class CertificateTypeModel {
    private String dictName;
    private String dictValue;

    public String getDictName() {
        return dictName;
    }

    public String getDictValue() {
        return dictValue;
    }
}
