/*
 * Asks for an image captcha for a phone number and an image code type. Both are final fields
 * supplied through a Builder.
 */
package com.veltanix.module.core.data.api.model.request;

public class ImageCaptchaRequest {
  public final String phoneNum;
  public final String imageCodeType;

  public static Builder newBuilder() {
    return new Builder();
  }

  private ImageCaptchaRequest(Builder builder) {
    phoneNum = builder.phoneNum;
    imageCodeType = builder.imageCodeType;
  }

  public static final class Builder {
    private String phoneNum;
    private String imageCodeType;

    private Builder() {
    }

    /**
     * Builds a new request from the builder's current values. Calling it again after more setter
     * calls gives a second, independent request.
     */
    public ImageCaptchaRequest build() {
      return new ImageCaptchaRequest(this);
    }

    public Builder imageCodeType(String imageCodeType) {
      this.imageCodeType = imageCodeType;
      return this;
    }

    public Builder phoneNum(String phoneNum) {
      this.phoneNum = phoneNum;
      return this;
    }
  }

}
