/*
 * Gson target for the "deleted" flag. @Expose has an effect only when Gson is configured to
 * require it.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteResponse {
  @Expose
  @SerializedName("deleted")
  private boolean deleted;

  public boolean isDeleted() {
    return deleted;
  }
}
