/*
 * Holds an order number and two lists of file ids, one of old files and one of files to delete,
 * for a credentials request.
 */
package com.veltanix.module.core.data.api.model.request;

import java.util.List;

public class CredentialsRequestBody {

    List<String> oldFileIds;
    List<String> deleteFileIds;
    String orderNo;

    public CredentialsRequestBody(List<String> oldFileIds, List<String> deleteFileIds, String orderNo) {
        this.oldFileIds = oldFileIds;
        this.deleteFileIds = deleteFileIds;
        this.orderNo = orderNo;
    }

    /**
     * Sets only the order number; both id lists stay null.
     */
    public CredentialsRequestBody(String orderNo) {
        this.orderNo = orderNo;
    }
}
