/*
 * Wraps the list of order contract rows; the list may be null if the response had none.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class QueryOrderContractListResponse {

    List<QueryOrderContractListBody> list;

    public List<QueryOrderContractListBody> getList() {
        return list;
    }
}
