/*
 * Gson target that reads "status" and "expire_at"; getVerification returns the expire_at value,
 * and both stay raw strings.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;

public class VerificationResponse {

  @SerializedName("expire_at")
  private String verification;

  @SerializedName("status")
  private String status;

  public String getVerification() {
    return verification;
  }

  public String getStatus() {
    return status;
  }
}
