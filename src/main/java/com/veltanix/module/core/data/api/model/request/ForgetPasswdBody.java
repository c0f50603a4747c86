/*
 * Carries a phone number, a validation code, a new password and its repeat for a
 * forgotten-password reset. The fields are final and are set once from a Builder, so a built body
 * cannot change afterwards.
 */
package com.veltanix.module.core.data.api.model.request;

public class ForgetPasswdBody {
  public final String phoneNum;
  public final String validateCode;
  /**
   * password and rePassword are copied exactly as given; nothing in this class compares them.
   */
  public final String password;
  public final String rePassword;

  public static Builder newBuilder() {
    return new Builder();
  }

  private ForgetPasswdBody(Builder builder) {
    phoneNum = builder.phoneNum;
    validateCode = builder.validateCode;
    password = builder.password;
    rePassword = builder.rePassword;
  }


  /**
   * Setters may be called in any order and more than once, and the last value wins. build() can be
   * called repeatedly, giving separate bodies that share the builder's values at that moment.
   */
  public static final class Builder {
    private String phoneNum;
    private String validateCode;
    private String password;
    private String rePassword;

    private Builder() {
    }

    public ForgetPasswdBody build() {
      return new ForgetPasswdBody(this);
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder phoneNum(String phoneNum) {
      this.phoneNum = phoneNum;
      return this;
    }

    public Builder rePassword(String rePassword) {
      this.rePassword = rePassword;
      return this;
    }

    public Builder validateCode(String validateCode) {
      this.validateCode = validateCode;
      return this;
    }
  }
}
