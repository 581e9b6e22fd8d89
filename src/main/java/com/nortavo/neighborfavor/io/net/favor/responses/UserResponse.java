/*
 * Gson target that unwraps the reply's "customer" object into a UserJson, which the getter returns
 * as parsed.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.UserJson;

public class UserResponse {

  @SerializedName("customer")
  private UserJson userJson;

  public UserJson getUserJson() {
    return userJson;
  }
}
