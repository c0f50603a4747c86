/*
 * Immutable request body carrying a phone number, an image code and an alive type. Values are
 * collected on the Builder from newBuilder and copied into final fields by build; any setter left
 * uncalled leaves its field null.
 */
package com.veltanix.module.core.data.api.model.request;

public class SmsBody {

  public final String phoneNum;

  public final String imageCode;

  public final String aliveType;

  /**
   * Takes a snapshot of the builder, so one Builder can be reused to produce several bodies with
   * different values.
   */
  private SmsBody(Builder builder) {
    this.aliveType = builder.aliveType;
    this.phoneNum = builder.phoneNum;
    this.imageCode = builder.imageCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String phoneNum;
    private String imageCode;
    private String aliveType;

    private Builder() {
    }

    public Builder phoneNum(String phoneNum) {
      this.phoneNum = phoneNum;
      return this;
    }

    public Builder imageCode(String imageCode) {
      this.imageCode = imageCode;
      return this;
    }

    public Builder aliveType(String aliveType) {
      this.aliveType = aliveType;
      return this;
    }

    public SmsBody build() {
      return new SmsBody(this);
    }
  }
}
