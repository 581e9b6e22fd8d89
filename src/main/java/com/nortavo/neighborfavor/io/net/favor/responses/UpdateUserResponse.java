/*
 * Gson target that reads only the "phone" key from the reply.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;

public class UpdateUserResponse {
  @SerializedName("phone")
  private String phone;

  public String getPhone() {
    return phone;
  }
}
