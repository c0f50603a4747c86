/*
 * Holds one product record, which reaches the app in three ways: Gson fills its fields from JSON,
 * the nested Builder assembles one in code, and the Parcelable methods carry it between Android
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel stores values by position and not by name. Most fields are final. Only
 * lockInPeriodUnit, type and otherShowIndexs can change after construction, and none of those
 * three is written to a Parcel.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product implements Parcelable {
    @SerializedName("sortMarketstartdate")
    public final long sortMarketstartdate;
    @SerializedName("top")
    public final int top;
    @SerializedName("lockinperiod")
    public final int lockinperiod;
    @SerializedName("open_rule")
    public final String open_rule;
    @SerializedName("navdate")
    public final String navdate;
    @SerializedName("volbeneiftrate")
    public final String volbeneiftrate;
    @SerializedName("yearbeneiftrate")
    public final String yearbeneiftrate;
    @SerializedName("cashproduct")
    public final boolean cashproduct;
    @SerializedName("opentype")
    public final String opentype;
    @SerializedName("productName")
    public final String productName;
    /**
     * The JSON key differs from the field name here: expectedRateFloor lands in minRate, and on
     * the next pair expectedRateUpper lands in maxRate. Renaming the Java field keeps the mapping,
     * while editing the annotation changes which key is read.
     */
    @SerializedName("expectedRateFloor")
    public final String minRate;
    @SerializedName("expectedRateUpper")
    public final String maxRate;
    @SerializedName("productCode")
    public final String productCode;
    /**
     * Boxed, so the JSON may omit it and leave it null. writeToParcel writes a null productTerm
     * as 0.
     */
    @SerializedName("productTerm")
    public final Integer productTerm;
    @SerializedName("termType")
    public final int termType;
    /**
     * Stored as startInvest, although both the JSON key and the Builder setter are named
     * personalStart.
     */
    @SerializedName("personalStart")
    public final String startInvest;
    public String lockInPeriodUnit;
    /**
     * The productLineChar key in the JSON becomes productSign.
     */
    @SerializedName("productLineChar")
    public final String productSign;
    @SerializedName("productCategory")
    public final int productCategory;
    @SerializedName("userVipType")
    public final int userVipType;
    /**
     * Read from the marketenddate key, the same key ProductDetails reads into its marketenddate
     * field.
     */
    @SerializedName("marketenddate")
    public final long saleEndTimeStamp;
    @SerializedName("productTypeMessage")
    public final String productTypeMessage;
    /**
     * The JSON key is productId, held as a long and parceled with writeLong.
     */
    @SerializedName("productId")
    public final long id;
    public final int yieldRateShow;
    public final String yieldRateShowDesc;

    public final int programStatus;
    public final int isSaleOut;
    @SerializedName("benefitRate")
    public final String benefitRate;
    @SerializedName("fundstatus")
    public final int fundstatus;
    public final String productlabel1;
    public final String productlabel2;
    public final String productlabel3;
    @SerializedName("surplusconnum")
    public final int surplusconnum;
    @SerializedName("rateName")
    public final String rateName;
    /**
     * This boolean is separate from the int isSaleOut above. Both are parceled, the boolean as a
     * single byte.
     */
    public final boolean is_sell_out;
    public final String increasedRate;
    public final String activityType;

    /**
     * type and otherShowIndexs come from Gson under their own names or from the Builder. Neither
     * is parceled, so after a Parcel round trip type is 0 and otherShowIndexs is null.
     */
    public int type;
    public List<ShowIndex> otherShowIndexs;

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this flag
     * marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is not declaration order: increasedRate, activityType and is_sell_out come
     * right after opentype. Product(Parcel) reads in exactly this order, so adding or moving a
     * write here without the same change there shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.sortMarketstartdate);
        dest.writeInt(this.top);
        dest.writeInt(this.lockinperiod);
        dest.writeString(this.open_rule);
        dest.writeString(this.navdate);
        dest.writeString(this.volbeneiftrate);
        dest.writeString(this.yearbeneiftrate);
        // true is written as byte 1 and false as byte 0.
        dest.writeByte(this.cashproduct ? (byte) 1 : (byte) 0);
        dest.writeString(this.opentype);
        dest.writeString(this.increasedRate);
        dest.writeString(this.activityType);
        dest.writeByte(this.is_sell_out ? (byte) 1 : (byte) 0);
        dest.writeString(this.productName);
        dest.writeString(this.minRate);
        dest.writeString(this.maxRate);
        dest.writeString(this.productCode);
        // A null productTerm is written as 0, the same value readInt yields on the other side.
        dest.writeInt(this.productTerm == null ? 0 : this.productTerm);
        dest.writeInt(this.termType);
        dest.writeString(this.startInvest);
        dest.writeString(this.productSign);
        dest.writeInt(this.productCategory);
        dest.writeInt(this.userVipType);
        dest.writeLong(this.saleEndTimeStamp);
        dest.writeString(this.productTypeMessage);
        dest.writeLong(this.id);
        dest.writeInt(this.yieldRateShow);
        dest.writeString(this.yieldRateShowDesc);
        dest.writeString(this.benefitRate);
        dest.writeInt(this.programStatus);
        dest.writeInt(this.isSaleOut);
        dest.writeInt(this.fundstatus);
        dest.writeString(this.productlabel1);
        dest.writeString(this.productlabel2);
        dest.writeString(this.productlabel3);
        dest.writeInt(this.surplusconnum);
        dest.writeString(this.rateName);
    }

    /**
     * Reached only through Builder.build. Each Builder value is copied as is: unset ints and longs
     * become 0, booleans false, and Strings and productTerm null. The otherShowIndexs list is the
     * same object the Builder holds. lockInPeriodUnit has no Builder field and stays null.
     */
    private Product(Builder builder) {
        this.type = builder.type;
        this.otherShowIndexs = builder.otherShowIndexs;
        this.top = builder.top;
        this.lockinperiod = builder.lockinperiod;
        this.open_rule = builder.open_rule;
        this.navdate = builder.navdate;
        this.volbeneiftrate = builder.volbeneiftrate;
        this.yearbeneiftrate = builder.yearbeneiftrate;
        this.sortMarketstartdate = builder.sortMarketstartdate;
        this.cashproduct = builder.cashproduct;
        this.opentype = builder.opentype;
        this.productName = builder.productName;
        this.minRate = builder.minRate;
        this.maxRate = builder.maxRate;
        this.productCode = builder.productCode;
        this.productTerm = builder.productTerm;
        this.termType = builder.termType;
        this.startInvest = builder.personalStart;
        this.productSign = builder.productSign;
        this.productCategory = builder.productCategory;
        this.userVipType = builder.userVipType;
        this.saleEndTimeStamp = builder.saleEndTimeStamp;
        this.productTypeMessage = builder.productTypeMessage;
        this.id = builder.id;
        this.yieldRateShow = builder.yieldRateShow;
        this.yieldRateShowDesc = builder.yieldRateShowDesc;
        this.programStatus = builder.programStatus;
        this.isSaleOut = builder.isSaleOut;
        this.benefitRate = builder.benefitRate;
        this.fundstatus = builder.fundstatus;
        this.productlabel1 = builder.productlabel1;
        this.productlabel2 = builder.productlabel2;
        this.productlabel3 = builder.productlabel3;
        this.surplusconnum = builder.surplusconnum;
        this.rateName = builder.rateName;
        this.is_sell_out = builder.is_sell_out;
        this.increasedRate = builder.increasedRate;
        this.activityType = builder.activityType;
    }

    // Reads in the same order as writeToParcel writes
    protected Product(Parcel in) {
        // Each read must also match the type of its write: a value written with writeLong but read
        // with readInt misaligns every field after it.
        this.sortMarketstartdate = in.readLong();
        this.top = in.readInt();
        this.lockinperiod = in.readInt();
        this.open_rule = in.readString();
        this.navdate = in.readString();
        this.volbeneiftrate = in.readString();
        this.yearbeneiftrate = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
        this.cashproduct = in.readByte() != 0;
        this.opentype = in.readString();
        this.increasedRate = in.readString();
        this.activityType = in.readString();
        this.is_sell_out = in.readByte() != 0;
        this.productName = in.readString();
        this.minRate = in.readString();
        this.maxRate = in.readString();
        this.productCode = in.readString();
        // readInt returns a primitive that is autoboxed, so productTerm is never null after
        // unparceling. A product whose JSON lacked productTerm comes back with 0, which looks the
        // same as a real 0.
        this.productTerm = in.readInt();
        this.termType = in.readInt();
        this.startInvest = in.readString();
        this.productSign = in.readString();
        this.productCategory = in.readInt();
        this.userVipType = in.readInt();
        this.saleEndTimeStamp = in.readLong();
        this.productTypeMessage = in.readString();
        this.id = in.readLong();
        this.yieldRateShow = in.readInt();
        this.yieldRateShowDesc = in.readString();
        this.benefitRate = in.readString();
        this.programStatus = in.readInt();
        this.isSaleOut = in.readInt();
        this.fundstatus = in.readInt();
        this.productlabel1 = in.readString();
        this.productlabel2 = in.readString();
        this.productlabel3 = in.readString();
        this.surplusconnum = in.readInt();
        this.rateName = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild Products from a Parcel,
     * including Products inside lists and arrays.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values in write order.
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            // Only allocates the array; every slot starts null and the caller fills it.
            return new Product[size];
        }
    };

    /**
     * The only way to obtain a Builder, since its constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each setter assigns one field and returns this builder so calls can be chained, and build()
     * hands the builder to the private Product constructor. A builder can be reused: each build()
     * call makes a new Product from its current values.
     */
    public static final class Builder  {
        private long sortMarketstartdate;
        private int top;
        private int lockinperiod;
        private String open_rule;
        private String navdate;
        private String volbeneiftrate;
        private String yearbeneiftrate;
        private boolean cashproduct;
        private String opentype;
        private String productName;
        private String minRate;
        private String maxRate;
        private String productCode;
        /**
         * Boxed like Product.productTerm, so leaving it unset yields a Product whose productTerm
         * is null.
         */
        private Integer productTerm;
        private int termType;
        private String personalStart;
        private String productSign;
        private int productCategory;
        private int userVipType;
        private long saleEndTimeStamp;
        private String productTypeMessage;
        private long id;
        private int yieldRateShow;
        private String yieldRateShowDesc;
        private int programStatus;
        private int isSaleOut;
        private String benefitRate;
        private int fundstatus;
        private String productlabel1;
        private String productlabel2;
        private String productlabel3;
        private int surplusconnum;
        private String rateName;
        private int type;
        /**
         * Handed to Product by reference, so later changes to this list are visible through every
         * Product built from it.
         */
        private List<ShowIndex> otherShowIndexs;
        private boolean is_sell_out;
        private String increasedRate;
        private String activityType;

        private Builder() {
        }

        public Builder sortMarketstartdate(long sortMarketstartdate) {
            this.sortMarketstartdate = sortMarketstartdate;
            return this;
        }

        public Builder top(int top) {
            this.top = top;
            return this;
        }

        public Builder lockinperiod(int lockinperiod) {
            this.lockinperiod = lockinperiod;
            return this;
        }

        public Builder open_rule(String open_rule) {
            this.open_rule = open_rule;
            return this;
        }

        public Builder navdate(String navdate) {
            this.navdate = navdate;
            return this;
        }

        public Builder volbeneiftrate(String volbeneiftrate) {
            this.volbeneiftrate = volbeneiftrate;
            return this;
        }

        public Builder yearbeneiftrate(String yearbeneiftrate) {
            this.yearbeneiftrate = yearbeneiftrate;
            return this;
        }

        public Builder cashproduct(boolean cashproduct) {
            this.cashproduct = cashproduct;
            return this;
        }

        public Builder opentype(String opentype) {
            this.opentype = opentype;
            return this;
        }

        public Builder productName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder minRate(String minRate) {
            this.minRate = minRate;
            return this;
        }

        public Builder maxRate(String maxRate) {
            this.maxRate = maxRate;
            return this;
        }

        public Builder productCode(String productCode) {
            this.productCode = productCode;
            return this;
        }

        /**
         * Accepts null, which writeToParcel later writes as 0.
         */
        public Builder productTerm(Integer productTerm) {
            this.productTerm = productTerm;
            return this;
        }

        public Builder termType(int termType) {
            this.termType = termType;
            return this;
        }

        public Builder personalStart(String personalStart) {
            this.personalStart = personalStart;
            return this;
        }

        public Builder productSign(String productSign) {
            this.productSign = productSign;
            return this;
        }

        public Builder productCategory(int productCategory) {
            this.productCategory = productCategory;
            return this;
        }

        public Builder userVipType(int userVipType) {
            this.userVipType = userVipType;
            return this;
        }

        public Builder saleEndTimeStamp(long saleEndTimeStamp) {
            this.saleEndTimeStamp = saleEndTimeStamp;
            return this;
        }

        public Builder productTypeMessage(String productTypeMessage) {
            this.productTypeMessage = productTypeMessage;
            return this;
        }

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder yieldRateShow(int yieldRateShow) {
            this.yieldRateShow = yieldRateShow;
            return this;
        }

        public Builder yieldRateShowDesc(String yieldRateShowDesc) {
            this.yieldRateShowDesc = yieldRateShowDesc;
            return this;
        }

        public Builder programStatus(int programStatus) {
            this.programStatus = programStatus;
            return this;
        }

        public Builder isSaleOut(int isSaleOut) {
            this.isSaleOut = isSaleOut;
            return this;
        }

        public Builder benefitRate(String benefitRate) {
            this.benefitRate = benefitRate;
            return this;
        }

        public Builder fundstatus(int fundstatus) {
            this.fundstatus = fundstatus;
            return this;
        }

        public Builder productlabel1(String productlabel1) {
            this.productlabel1 = productlabel1;
            return this;
        }

        public Builder productlabel2(String productlabel2) {
            this.productlabel2 = productlabel2;
            return this;
        }

        public Builder productlabel3(String productlabel3) {
            this.productlabel3 = productlabel3;
            return this;
        }

        public Builder surplusconnum(int surplusconnum) {
            this.surplusconnum = surplusconnum;
            return this;
        }

        public Builder rateName(String rateName) {
            this.rateName = rateName;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder otherShowIndexs(List<ShowIndex> otherShowIndexs) {
            this.otherShowIndexs = otherShowIndexs;
            return this;
        }

        public Builder is_sell_out(boolean is_sell_out) {
            this.is_sell_out = is_sell_out;
            return this;
        }

        public Builder increasedRate(String increasedRate) {
            this.increasedRate = increasedRate;
            return this;
        }

        public Builder activityType(String activityType) {
            this.activityType = activityType;
            return this;
        }

        /**
         * Fields never set keep their Java defaults. Nothing is checked here, so a Product without
         * a name or code can be built.
         */
        public Product build() {
            return new Product(this);
        }
    }
}
