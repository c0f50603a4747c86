/*
 * Serializable holder for a file id, a template type and a product id, with a setter for each
 * field and public string constants for the type values.
 */
package com.veltanix.module.core.data.api.model.request;

import android.os.Parcel;

import java.io.Serializable;

public class ContractFiledId implements Serializable{


    public String filedId;
    public String tempType;
    public String productId;

    public static String TypeAll="all";
    public static String TypeFiLe="file";
    public static String TypeInvalid="invalid";

    public void setFiledId(String filedId) {
        this.filedId = filedId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public static String Type_financial="financial";

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    /**
     * The second argument is stored as tempType, so new ContractFiledId(id, TypeAll, pid) sets
     * tempType to "all".
     */
    public ContractFiledId(String filedId,String type,String productId) {
        this.filedId = filedId;
        this.tempType=type;
        this.productId=productId;
    }

    /**
     * Reads filedId, tempType and productId from the Parcel, in that order.
     */
    protected ContractFiledId(Parcel in) {
        filedId = in.readString();
        tempType = in.readString();
        productId =in.readString();
    }

    public ContractFiledId(){}

}
