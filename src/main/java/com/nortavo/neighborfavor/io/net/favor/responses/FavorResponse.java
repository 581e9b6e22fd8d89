/*
 * Gson target that unwraps the reply's "favor" object into a Favor, which the getter returns as
 * parsed.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.favor.Favor;

public class FavorResponse {

  @SerializedName("favor")
  Favor favor;

  public Favor getFavor() {
    return favor;
  }
}
