package com.veltanix.module.core.data.api.model;

import java.io.Serializable;

/**
 * One document of the contract center: fileId is the PDF shown before signing, signStatus 0
 * waiting, 1 signed.
 */
public class ContractCenterModel implements Serializable {
    public String contractNo;
    public String contractName;
    public String fileId;
    public int signStatus;
    public long createTime;
    public long signTime;
}
