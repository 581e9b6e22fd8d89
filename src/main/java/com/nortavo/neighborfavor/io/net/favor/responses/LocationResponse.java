package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.Address;
import com.nortavo.neighborfavor.io.net.favor.models.Coordinates;

/**
 * Both fields stay null when their keys are absent from the response.
 */
public class LocationResponse {

  @SerializedName("coordinates")
  Coordinates coordinates;

  @SerializedName("address")
  private Address address;

  public Coordinates getCoordinates() {
    return coordinates;
  }

  public Address getAddress() {
    return address;
  }
}
