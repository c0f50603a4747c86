/*
 * Carries feedback text and the customer's phone, filled through a Builder. With Gson, the phone
 * is written as customerPhone and the text as opinion.
 */
package com.veltanix.module.core.data.api.model.request;

import com.google.gson.annotations.SerializedName;

public class FeedBackBody {

  @SerializedName("customerPhone")
  public String phone;

  @SerializedName("opinion")
  public String feedBack;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Reachable only from Builder.build(), which copies whatever was set; values never set arrive as
   * null.
   */
  private FeedBackBody(Builder builder) {
    phone = builder.phone;
    feedBack = builder.feedBack;
  }


  public static final class Builder {
    private String phone;
    private String feedBack;

    private Builder() {
    }

    public FeedBackBody build() {
      return new FeedBackBody(this);
    }

    public Builder feedBack(String feedBack) {
      this.feedBack = feedBack;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }
  }
}
