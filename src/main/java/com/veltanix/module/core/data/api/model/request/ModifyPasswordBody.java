/*
 * Carries the current password, a new password and its repeat. The three values are set once
 * through a Builder into final fields.
 */
package com.veltanix.module.core.data.api.model.request;

import com.google.gson.annotations.SerializedName;

public class ModifyPasswordBody {

  /**
   * With Gson, the three fields are written as oldPassword, newPassword and rePassword, whatever
   * their Java names.
   */
  @SerializedName("oldPassword")
  public final String sha256Password;

  @SerializedName("newPassword")
  public final String newSha256Password;

  @SerializedName("rePassword")
  public final String reSha256Password;

  public static Builder newBuilder() {
    return new Builder();
  }

  private ModifyPasswordBody(Builder builder) {
    sha256Password = builder.sha256Password;
    newSha256Password = builder.newSha256Password;
    reSha256Password = builder.reSha256Password;
  }


  /**
   * The setters take plain strings and store them exactly as given. No hashing or comparison
   * happens here, so any encoding has to be done before the values are passed in.
   */
  public static final class Builder {
    private String sha256Password;
    private String newSha256Password;
    private String reSha256Password;

    private Builder() {
    }

    public ModifyPasswordBody build() {
      return new ModifyPasswordBody(this);
    }

    public Builder newSha256Password(String newSha256Password) {
      this.newSha256Password = newSha256Password;
      return this;
    }

    public Builder reSha256Password(String reSha256Password) {
      this.reSha256Password = reSha256Password;
      return this;
    }

    public Builder sha256Password(String sha256Password) {
      this.sha256Password = sha256Password;
      return this;
    }
  }
}
