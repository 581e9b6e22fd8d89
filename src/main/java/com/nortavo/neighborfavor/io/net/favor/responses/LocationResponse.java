/*
 * Gson target for a reply that carries "coordinates" and "address" objects. Each getter returns
 * its object as parsed, or null when the key is missing.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.AddressObject;
import com.nortavo.neighborfavor.io.net.favor.models.Coordinates;

public class LocationResponse {

  @SerializedName("coordinates")
  Coordinates coordinates;

  @SerializedName("address")
  private AddressObject address;

  public Coordinates getCoordinates() {
    return coordinates;
  }

  public AddressObject getAddress() {
    return address;
  }
}
