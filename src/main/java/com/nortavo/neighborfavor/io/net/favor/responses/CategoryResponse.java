/*
 * Gson target for an inArea flag and a Category. A missing key leaves the flag false and the
 * category null.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.Category;

public class CategoryResponse {
  @SerializedName("inArea")
  private boolean inArea;

  @SerializedName("category")
  private Category category;

  public boolean isInArea() {
    return inArea;
  }

  public Category getCategory() {
    return category;
  }
}
