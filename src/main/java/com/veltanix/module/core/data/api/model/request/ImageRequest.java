/*
 * Sends a type string. ID_CARD and NO_ID_CARD are the two preset values callers can pass to the
 * constructor.
 */
package com.veltanix.module.core.data.api.model.request;

public class ImageRequest {

  public static final String ID_CARD = "1";
  public static final String NO_ID_CARD = "0";

  public String type;

  public ImageRequest(String type) {
    this.type = type;
  }
}
