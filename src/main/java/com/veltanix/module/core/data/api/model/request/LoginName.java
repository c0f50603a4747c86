/*
 * Wraps a single final login name, supplied through a one-setter Builder, so the value is fixed
 * once build() runs.
 */
package com.veltanix.module.core.data.api.model.request;

public class LoginName {
  public final String loginName;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Private, so Builder.build() is the only way to create an instance.
   */
  private LoginName(Builder builder) {
    loginName = builder.loginName;
  }

  public static final class Builder {
    private String loginName;

    private Builder() {
    }

    public LoginName build() {
      return new LoginName(this);
    }

    public Builder loginName(String loginName) {
      this.loginName = loginName;
      return this;
    }
  }
}
