/*
 * Plain holder of file and product details for an order contract; since it has no constructor,
 * every field starts null.
 */
package com.veltanix.module.core.data.api.model.request;

public class QueryFamilyOrderContractBody {

    public String fileId;
    public String fileName;
    public Integer fileType;
    public Integer productId;
    public String productName;
    public String productCode;
    public String orderNo;
    public Integer orderId;
}
