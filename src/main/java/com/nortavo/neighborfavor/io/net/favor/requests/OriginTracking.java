/*
 * Request body with five string fields that Gson writes out; categoryId and merchantId are sent
 * under snake_case keys.
 */
package com.nortavo.neighborfavor.io.net.favor.requests;

import com.google.gson.annotations.SerializedName;

public class OriginTracking {

  public OriginTracking() {

  }

  public String entrypoint;
  public String destination;
  public String element;

  @SerializedName("category_id")
  public String categoryId;

  @SerializedName("merchant_id")
  public String merchantId;

}
