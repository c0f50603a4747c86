/*
 * Carries an email address and the code sent to it, as final fields filled by a Builder.
 */
package com.veltanix.module.core.data.api.model.request;

import com.google.gson.annotations.SerializedName;

public class GroupApproveBody {
  public final String emailAddress;

  /**
   * Written under the JSON name emailCode when serialized with Gson, even though the Java field is
   * captcha.
   */
  @SerializedName("emailCode")
  public final String captcha;

  public static Builder newBuilder() {
    return new Builder();
  }

  private GroupApproveBody(Builder builder) {
    emailAddress = builder.emailAddress;
    captcha = builder.captcha;
  }


  public static final class Builder {
    private String emailAddress;
    private String captcha;

    private Builder() {
    }

    /**
     * Each call makes a new body from the builder's current values; any value never set is null.
     */
    public GroupApproveBody build() {
      return new GroupApproveBody(this);
    }

    public Builder captcha(String captcha) {
      this.captcha = captcha;
      return this;
    }

    public Builder emailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }
  }
}
