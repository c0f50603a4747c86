/*
 * Holds the product details of an order as one object that can be built in code or passed between
 * Android components in a Parcel. Values enter either through Builder, whose setters collect them
 * until build copies every one into a new instance, or through the Parcel constructor, which reads
 * them back in the exact order writeToParcel wrote them. The Gson annotation on acceptEntrustOrg
 * ties that field to the JSON key accountName. Fields marked final are fixed once the object
 * exists; the rest are public and any caller can change them afterwards.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderDetialProduct implements Parcelable {


    /**
     * Android uses this to recreate instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor, so the read order there must keep matching writeToParcel.
     */
    public static final Creator<OrderDetialProduct> CREATOR = new Creator<OrderDetialProduct>() {

        @Override
        public OrderDetialProduct createFromParcel(Parcel in) {
            return new OrderDetialProduct(in);
        }

        @Override
        public OrderDetialProduct[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill; no
            // objects are created here.
            return new OrderDetialProduct[size];
        }
    };
    public String contractYieldDescription;
    public long productLevel;
    /**
     * Final, so after construction it keeps the value from Builder or the Parcel; changing it
     * means building a new instance.
     */
    public final int salesControlModel;
    public String dueDate;
    public String productName;
    public String saleEndTime;
    public String userVipType;
    public String expectedRateFloor;
    public String expectedRateUpper;
    public String personalStart;
    public String publishProductName;
    public String productLineChar;
    public final int programStatus;
    public String foundDate;
    public String bankName;
    public String bankNo;
    /**
     * Gson reads and writes this field under the JSON key accountName rather than its Java name,
     * so renaming the field does not change the JSON format.
     */
    @SerializedName("accountName")
    public String acceptEntrustOrg;
    /**
     * Plain int fields such as this one and id cannot hold null, so a value never set through
     * Builder reads as 0 and looks the same as a real 0.
     */
    public int productCategory;
    public int id;
    public String productCode;
    public String saleEndDate;
    public String subscriptionRiskStatement;
    public String trustContractText;
    public String foundScope;
    public String refundImageNo;
    public String invalidImageNo;
    public int productTerm;
    public int termType;
    public String paymentPeriod;
    public String expectedRateExplain;
    /**
     * 信托计划书
     */
    public final String trustPlanStatement;
    /**
     * 认购附属文件
     */
    public final String subscriptionSubsidiary;
    public final String signingNeeds;
    public final int yieldRateShow;
    public final String yieldRateShowDesc;

    /**
     * Copies every Builder value; any field the caller never set arrives as null for strings and 0
     * for numbers, because those are the Builder's field defaults. Adding a field means adding it
     * here, in Builder, in the Parcel constructor and in writeToParcel.
     */
    private OrderDetialProduct(Builder builder) {
        productCode = builder.productCode;
        id = builder.id;
        productTerm = builder.productTerm;
        termType = builder.termType;
        personalStart = builder.personalStart;
        publishProductName = builder.publishProductName;
        productLineChar = builder.productLineChar;
        expectedRateFloor = builder.expectedRateFloor;
        expectedRateUpper = builder.expectedRateUpper;
        productCategory = builder.productCategory;
        userVipType = builder.userVipType;
        saleEndDate = builder.saleEndDate;
        saleEndTime = builder.saleEndTime;
        bankNo = builder.bankNo;
        invalidImageNo = builder.invalidImageNo;
        bankName = builder.bankName;
        acceptEntrustOrg = builder.acceptEntrustOrg;
        subscriptionRiskStatement = builder.subscriptionRiskStatement;
        trustContractText = builder.trustContractText;
        productName = builder.productName;
        foundScope = builder.foundScope;
        contractYieldDescription = builder.contractYieldDescription;
        refundImageNo = builder.refundImageNo;
        foundDate = builder.foundDate;
        dueDate = builder.dueDate;
        paymentPeriod = builder.paymentPeriod;
        expectedRateExplain = builder.expectedRateExplain;
        productLevel = builder.productLevel;
        signingNeeds = builder.signingNeeds;
        trustPlanStatement = builder.trustPlanStatement;
        subscriptionSubsidiary = builder.subscriptionSubsidiary;
        programStatus = builder.programStatus;
        yieldRateShow = builder.yieldRateShow;
        yieldRateShowDesc = builder.yieldRateShowDesc;
        salesControlModel = builder.salesControlModel;
    }

    /**
     * Starting point for building an instance; the constructor that takes a Builder is private, so
     * outside code goes through newBuilder and build.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them: a Parcel holds no field names,
     * so one swapped or missing read shifts every later value. For example, reading productLevel,
     * which is written with writeLong, through readInt would consume only part of it and misalign
     * signingNeeds and everything after it.
     */
    protected OrderDetialProduct(Parcel in) {
        productCode = in.readString();
        id = in.readInt();
        productTerm = in.readInt();
        termType = in.readInt();
        personalStart = in.readString();
        publishProductName = in.readString();
        productLineChar = in.readString();
        expectedRateFloor = in.readString();
        expectedRateUpper = in.readString();
        productCategory = in.readInt();
        userVipType = in.readString();
        saleEndDate = in.readString();
        saleEndTime = in.readString();
        bankNo = in.readString();
        invalidImageNo = in.readString();
        bankName = in.readString();
        acceptEntrustOrg = in.readString();
        subscriptionRiskStatement = in.readString();
        trustContractText = in.readString();
        productName = in.readString();
        foundScope = in.readString();
        contractYieldDescription = in.readString();
        refundImageNo = in.readString();
        foundDate = in.readString();
        dueDate = in.readString();
        paymentPeriod = in.readString();
        expectedRateExplain = in.readString();
        // The only long field; its readLong must stay paired with the writeLong in writeToParcel.
        productLevel = in.readLong();
        signingNeeds = in.readString();
        trustPlanStatement = in.readString();
        subscriptionSubsidiary = in.readString();
        programStatus = in.readInt();
        yieldRateShow = in.readInt();
        yieldRateShowDesc = in.readString();
        // Read last because it is written last.
        salesControlModel = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeInt(id);
        dest.writeInt(productTerm);
        dest.writeInt(termType);
        dest.writeString(personalStart);
        dest.writeString(publishProductName);
        dest.writeString(productLineChar);
        dest.writeString(expectedRateFloor);
        dest.writeString(expectedRateUpper);
        dest.writeInt(productCategory);
        dest.writeString(userVipType);
        dest.writeString(saleEndDate);
        dest.writeString(saleEndTime);
        dest.writeString(bankNo);
        dest.writeString(invalidImageNo);
        dest.writeString(bankName);
        dest.writeString(acceptEntrustOrg);
        dest.writeString(subscriptionRiskStatement);
        dest.writeString(trustContractText);
        dest.writeString(productName);
        dest.writeString(foundScope);
        dest.writeString(contractYieldDescription);
        dest.writeString(refundImageNo);
        dest.writeString(foundDate);
        dest.writeString(dueDate);
        dest.writeString(paymentPeriod);
        dest.writeString(expectedRateExplain);
        dest.writeLong(productLevel);
        dest.writeString(signingNeeds);
        dest.writeString(trustPlanStatement);
        dest.writeString(subscriptionSubsidiary);
        dest.writeInt(programStatus);
        dest.writeInt(yieldRateShow);
        dest.writeString(yieldRateShowDesc);
        // Last write; a new field appended here must also be read last in the Parcel constructor.
        dest.writeInt(salesControlModel);
    }

    /**
     * Collects values one setter at a time; each setter overwrites its field and returns the same
     * Builder so calls can be chained, e.g. newBuilder().id(7).productName(name).build().
     */
    public static final class Builder {

        private String productCode;
        private String contractYieldDescription;
        private long productLevel;
        private String dueDate;
        private String productName;
        private String saleEndTime;
        private String userVipType;
        private String expectedRateUpper;
        private String expectedRateFloor;
        private String personalStart;
        private String publishProductName;
        private String productLineChar;
        private String bankName;
        private String bankNo;
        private String acceptEntrustOrg;
        private int productCategory;
        private int id;
        private String foundDate;
        private String saleEndDate;
        private String subscriptionRiskStatement;
        private String trustContractText;
        private String foundScope;
        private String refundImageNo;
        private String invalidImageNo;
        private int productTerm;
        private int termType;
        private String paymentPeriod;
        private String expectedRateExplain;
        private String signingNeeds;
        private String trustPlanStatement;
        private String subscriptionSubsidiary;
        private int programStatus;
        private int yieldRateShow;
        private String yieldRateShowDesc;
        /**
         * Mirrors every outer field, but all are private and non-final, so values can be set in
         * any order before build.
         */
        private int salesControlModel;

        /**
         * Private, so newBuilder is the way to obtain one.
         */
        private Builder() {
        }

        /**
         * Stores the value as given, null included; no Builder setter checks its input.
         */
        public Builder productCode(String val) {
            productCode = val;
            return this;
        }

        public Builder contractYieldDescription(String val) {
            contractYieldDescription = val;
            return this;
        }

        public Builder productLevel(long val) {
            productLevel = val;
            return this;
        }

        public Builder dueDate(String val) {
            dueDate = val;
            return this;
        }

        public Builder productName(String val) {
            productName = val;
            return this;
        }

        public Builder saleEndTime(String val) {
            saleEndTime = val;
            return this;
        }

        public Builder userVipType(String val) {
            userVipType = val;
            return this;
        }

        public Builder expectedRateUpper(String val) {
            expectedRateUpper = val;
            return this;
        }

        public Builder expectedRateFloor(String val) {
            expectedRateFloor = val;
            return this;
        }

        public Builder personalStart(String val) {
            personalStart = val;
            return this;
        }

        public Builder publishProductName(String val) {
            publishProductName = val;
            return this;
        }

        public Builder productLineChar(String val) {
            productLineChar = val;
            return this;
        }

        public Builder bankName(String val) {
            bankName = val;
            return this;
        }

        public Builder bankNo(String val) {
            bankNo = val;
            return this;
        }

        public Builder acceptEntrustOrg(String val) {
            acceptEntrustOrg = val;
            return this;
        }

        public Builder productCategory(int val) {
            productCategory = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder foundDate(String val) {
            foundDate = val;
            return this;
        }

        public Builder saleEndDate(String val) {
            saleEndDate = val;
            return this;
        }

        public Builder subscriptionRiskStatement(String val) {
            subscriptionRiskStatement = val;
            return this;
        }

        public Builder trustContractText(String val) {
            trustContractText = val;
            return this;
        }

        public Builder foundScope(String val) {
            foundScope = val;
            return this;
        }

        public Builder refundImageNo(String val) {
            refundImageNo = val;
            return this;
        }

        public Builder invalidImageNo(String val) {
            invalidImageNo = val;
            return this;
        }

        public Builder productTerm(int val) {
            productTerm = val;
            return this;
        }

        public Builder termType(int val) {
            termType = val;
            return this;
        }

        public Builder paymentPeriod(String val) {
            paymentPeriod = val;
            return this;
        }

        public Builder expectedRateExplain(String val) {
            expectedRateExplain = val;
            return this;
        }

        public Builder signingNeeds(String val) {
            signingNeeds = val;
            return this;
        }

        public Builder trustPlanStatement(String val) {
            trustPlanStatement = val;
            return this;
        }

        public Builder subscriptionSubsidiary(String val) {
            subscriptionSubsidiary = val;
            return this;
        }

        public Builder programStatus(int val) {
            programStatus = val;
            return this;
        }

        public Builder yieldRateShow(int val) {
            yieldRateShow = val;
            return this;
        }

        public Builder yieldRateShowDesc(String val) {
            yieldRateShowDesc = val;
            return this;
        }

        public Builder salesControlModel(int val) {
            salesControlModel = val;
            return this;
        }

        /**
         * Each call makes a new instance from the Builder's current values, so one Builder can
         * yield several objects, and later setter calls do not affect objects already built.
         */
        public OrderDetialProduct build() {
            return new OrderDetialProduct(this);
        }
    }
}
