/*
 * Serializable bank-card record whose fields Gson fills from mostly abbreviated JSON keys.
 * Identity for equals and hashCode comes only from bankName, bankNo and branchName, so two cards
 * with the same three values count as equal even when every other field differs.
 */
package com.veltanix.module.core.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class BankCard implements Serializable {

    public static String DEFULT_BANK_CARD = "1";

    @SerializedName("yhkzhhm")
    public String yHKZHHM;

    @SerializedName("bankLogo")
    public String imageUrl;

    public String bankName;

    public String bankNo;

    @SerializedName("bid")
    public String bid;

    @SerializedName("zhlxdh")
    public String zhlxdh;

    @SerializedName("zhdz")
    public String zHDZ;

    @SerializedName("zhyb")
    public String zhyb;

    public String branchName;

    @SerializedName("bksj")
    public String bKSJ;

    @SerializedName("sf")
    public String sF;

    @SerializedName("cs")
    public String cS;

    @SerializedName("qx")
    public String qX;

    @SerializedName("dezfh")
    public String dEZFH;

    @SerializedName("bkfs")
    public String bindType;


    @SerializedName("ylsjh")
    public String cardPhone;

    @SerializedName("bankCardValidity")
    public String yHKYXQ;

    /**
     * Any of the three fields may be null; Objects.equals treats two nulls as equal, so cards with
     * all three unset compare equal. The getClass() check means a subclass instance never equals a
     * plain BankCard.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        BankCard bankCard = (BankCard) object;
        return Objects.equals(bankName, bankCard.bankName) &&
                Objects.equals(bankNo, bankCard.bankNo) &&
                Objects.equals(branchName, bankCard.branchName);
    }

    /**
     * Hashes the same three fields that equals compares, so equal cards always give equal hash
     * codes and land in the same HashSet or HashMap bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(bankName, bankNo, branchName);
    }
}
