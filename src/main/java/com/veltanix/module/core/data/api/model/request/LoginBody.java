/*
 * Carries login credentials: a phone number, a password and an equipment number. All three are
 * final fields filled through a Builder.
 */
package com.veltanix.module.core.data.api.model.request;

import com.google.gson.annotations.SerializedName;

public class LoginBody {

  /**
   * Written under the JSON name userName when serialized with Gson, so the phone number is sent as
   * the user name.
   */
  @SerializedName("userName")
  public final String phoneNum;

  public final String password;

  public final String equipmentNum;

  public static Builder newBuilder() {
    return new Builder();
  }

  private LoginBody(Builder builder) {
    phoneNum = builder.phoneNum;
    password = builder.password;
    equipmentNum = builder.equipmentNum;
  }


  /**
   * Setters can be called in any order; values never set reach the built body as null.
   */
  public static final class Builder {
    private String phoneNum;
    private String password;
    private String equipmentNum;

    private Builder() {
    }

    public LoginBody build() {
      return new LoginBody(this);
    }

    public Builder equipmentNum(String equipmentNum) {
      this.equipmentNum = equipmentNum;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder phoneNum(String phoneNum) {
      this.phoneNum = phoneNum;
      return this;
    }
  }
}
