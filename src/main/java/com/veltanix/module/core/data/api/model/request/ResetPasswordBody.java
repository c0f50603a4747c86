/*
 * Immutable request body for a password reset, built through the nested Builder and serialized
 * with Moshi under the JSON keys named in each annotation. Callers get a Builder from newBuilder,
 * set any of the three values in any order, then call build; any value left unset is null in the
 * result.
 */
package com.veltanix.module.core.data.api.model.request;

import com.squareup.moshi.Json;

public class ResetPasswordBody {

  @Json(name = "captcha")
  public final String captcha;

  /**
   * No hashing happens here, so whatever string the caller passes to sha256Password is sent
   * unchanged under the key new_password.
   */
  @Json(name = "new_password")
  public final String sha256Password;

  @Json(name = "phone_number")
  public final String phoneNumber;

  /**
   * Copies the builder's current values, so later setter calls on the same Builder do not change
   * an instance already built.
   */
  private ResetPasswordBody(Builder builder) {
    this.phoneNumber = builder.phoneNumber;
    this.sha256Password = builder.sha256Password;
    this.captcha = builder.captcha;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String phoneNumber;
    private String sha256Password;
    private String captcha;

    private Builder() {
    }

    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder sha256Password(String sha256Password) {
      this.sha256Password = sha256Password;
      return this;
    }

    public Builder captcha(String captcha) {
      this.captcha = captcha;
      return this;
    }

    public ResetPasswordBody build() {
      return new ResetPasswordBody(this);
    }
  }
}
