package com.veltanix.module.core.data.api.model;

/**
 * Asks for the certificate data stored for one certificate type (customer/getCertificateInfo).
 */
public class CertificateInfoRequest {
    public String certificateType;

    public CertificateInfoRequest(String certificateType) {
        this.certificateType = certificateType;
    }
}
