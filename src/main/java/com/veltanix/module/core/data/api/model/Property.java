/*
 * Holds one holding record whose fields are read from and written to JSON under short Gson keys,
 * and can also be assembled in code through a fluent builder. The builder keeps each value in its
 * own field, and build() copies them into a new Property through the private constructor, so
 * repeated build() calls give separate instances with the same values.
 */
package com.veltanix.module.core.data.api.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Property {

  /**
   * Gson uses each annotated key in place of the Java field name in both directions, so renaming a
   * field does not change its JSON key.
   */
  @SerializedName("cpid") public String productId;
  @SerializedName("cpjc") public String name;
  @SerializedName("cpqc") public String allName;
  @SerializedName("ccje") public String propertyMoney;
  @SerializedName("yxje") public String validMoney;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Private, so code outside this class creates instances only through newBuilder() and build();
   * fields left unset on the builder come out null.
   */
  private Property(Builder builder) {
    allName = builder.allName;
    productId = builder.productId;
    name = builder.name;
    propertyMoney = builder.propertyMoney;
    validMoney = builder.validMoney;
  }

  public static final class Builder {
    private String allName;
    private String productId;
    private String name;
    private String propertyMoney;
    private String validMoney;

    private Builder() {
    }

    /**
     * Each builder setter returns the same builder so calls can be chained.
     */
    public Builder allName(String val) {
      allName = val;
      return this;
    }

    public Property build() {
      return new Property(this);
    }

    public Builder name(String val) {
      name = val;
      return this;
    }

    public Builder productId(String val) {
      productId = val;
      return this;
    }

    public Builder propertyMoney(String val) {
      propertyMoney = val;
      return this;
    }

    public Builder validMoney(String val) {
      validMoney = val;
      return this;
    }
  }
}
