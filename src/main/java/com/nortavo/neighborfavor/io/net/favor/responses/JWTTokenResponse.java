/*
 * Gson target that reads the "jwt" key into a string, returned unchanged.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;

public class JWTTokenResponse {
  @SerializedName("jwt")
  private String jwtToken;

  public String getJwtToken() {
    return jwtToken;
  }
}
