/*
 * Parcelable pair of a wealth-invite flag and an optional nested WealthInfo holding an employee's
 * contact details. The outer writeToParcel writes the flag as one byte and then passes the nested
 * object to Parcel, which records its class and calls the nested writeToParcel. Reading reverses
 * this through the nested CREATOR. Both classes keep a public no-argument constructor, so
 * instances can also be created empty and filled field by field.
 */
package com.veltanix.module.core.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomManagerShow implements Parcelable {

    public boolean isWealthInvite;

    public CustomManagerShow.WealthInfo wealthInfo;

    public static class WealthInfo implements Parcelable {

        public long wealthId;
        public String employeeId;      // 员工号
        public String employeeName;    // 名字
        public String employeeDepart;  // 部门名称
        /**
         * Gson fills this int from the JSON key xb; the other fields use their own names as keys.
         */
        public @SerializedName("xb") int sex;
        public String telphone;        // 联系电话
        public String email;           // 邮箱
        public String employeeDepartId;// 部门id
        public String telNumeber;      // 点话号码
        public String wechat;          // 微信号
        public String qqNumber;        // qq号
        public WealthInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in a different order from the declarations; the Parcel constructor below
            // reads in exactly this order, so the two lists must change together.
            dest.writeLong(this.wealthId);
            dest.writeString(this.employeeId);
            dest.writeString(this.employeeName);
            dest.writeInt(this.sex);
            dest.writeString(this.telphone);
            dest.writeString(this.telNumeber);
            dest.writeString(this.email);
            dest.writeString(this.wechat);
            dest.writeString(this.qqNumber);
            dest.writeString(this.employeeDepart);
            dest.writeString(this.employeeDepartId);
        }

        /**
         * Reads each value in the sequence it was written; a skipped or swapped read shifts every
         * later field.
         */
        protected WealthInfo(Parcel in) {
            this.wealthId = in.readLong();
            this.employeeId = in.readString();
            this.employeeName = in.readString();
            this.sex = in.readInt();
            this.telphone = in.readString();
            this.telNumeber = in.readString();
            this.email = in.readString();
            this.wechat = in.readString();
            this.qqNumber = in.readString();
            this.employeeDepart = in.readString();
            this.employeeDepartId = in.readString();

        }

        public static final Parcelable.Creator<WealthInfo> CREATOR = new Parcelable.Creator<WealthInfo>() {
            @Override
            public WealthInfo createFromParcel(Parcel source) {
                return new WealthInfo(source);
            }

            @Override
            public WealthInfo[] newArray(int size) {
                return new WealthInfo[size];
            }
        };
    }

    public CustomManagerShow() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as a byte, 1 for true and 0 for false.
        dest.writeByte(this.isWealthInvite ? (byte) 1 : (byte) 0);
        // A null wealthInfo is allowed; Parcel records the null, and readParcelable gives null
        // back.
        dest.writeParcelable(this.wealthInfo, flags);
    }

    protected CustomManagerShow(Parcel in) {
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.isWealthInvite = in.readByte() != 0;
        // The nested class's loader is passed so Parcel can resolve the class name it stored for
        // WealthInfo.
        this.wealthInfo = in.readParcelable(CustomManagerShow.WealthInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CustomManagerShow> CREATOR = new Parcelable.Creator<CustomManagerShow>() {
        @Override
        public CustomManagerShow createFromParcel(Parcel source) {
            return new CustomManagerShow(source);
        }

        @Override
        public CustomManagerShow[] newArray(int size) {
            return new CustomManagerShow[size];
        }
    };
}
