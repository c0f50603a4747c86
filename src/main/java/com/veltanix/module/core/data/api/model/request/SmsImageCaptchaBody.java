/*
 * Immutable body holding a phone number and an equipment identifier, built through the nested
 * Builder and serialized with Gson.
 */
package com.veltanix.module.core.data.api.model.request;

import com.google.gson.annotations.SerializedName;

public class SmsImageCaptchaBody {

  public final String phoneNum;

  /**
   * Gson writes and reads this field under the key equipmentNo instead of the Java field name;
   * phoneNum has no annotation and keeps its own name.
   */
  @SerializedName("equipmentNo")
  public final String equipmentNum;

  private SmsImageCaptchaBody(Builder builder) {
    this.phoneNum = builder.phoneNum;
    this.equipmentNum = builder.equipmentNum;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String phoneNum;
    private String equipmentNum;

    private Builder() {
    }

    public Builder phoneNum(String phoneNum) {
      this.phoneNum = phoneNum;
      return this;
    }

    /**
     * The parameter is named after the JSON key, but its value is stored in equipmentNum.
     */
    public Builder equipmentNum(String equipmentNo) {
      this.equipmentNum = equipmentNo;
      return this;
    }

    public SmsImageCaptchaBody build() {
      return new SmsImageCaptchaBody(this);
    }
  }
}
