/*
 * Immutable unlock request holding login info, a numeric login type, a login request status and a
 * telephone number. A caller takes a Builder from newBuilder, sets the values in any order and
 * calls build, which copies them into final fields.
 */
package com.veltanix.module.core.data.api.model.request;

public class UserUnlockInfo {

  public final String loginInfo;

  /**
   * This is a primitive int, so if loginType is never set the body carries 0, while an unset
   * String field carries null.
   */
  public final int loginType;

  public final String loginReqStatus;

  public final String telephone;

  private UserUnlockInfo(Builder builder) {
    this.loginInfo = builder.loginInfo;
    this.loginType = builder.loginType;
    this.loginReqStatus = builder.loginReqStatus;
    this.telephone = builder.telephone;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String loginInfo;
    private int loginType;
    private String loginReqStatus;
    private String telephone;

    private Builder() {
    }

    public Builder loginInfo(String loginInfo) {
      this.loginInfo = loginInfo;
      return this;
    }

    public Builder loginType(int loginType) {
      this.loginType = loginType;
      return this;
    }

    public Builder loginReqStatus(String loginReqStatus) {
      this.loginReqStatus = loginReqStatus;
      return this;
    }

    public Builder telephone(String telephone) {
      this.telephone = telephone;
      return this;
    }

    public UserUnlockInfo build() {
      return new UserUnlockInfo(this);
    }
  }
}
