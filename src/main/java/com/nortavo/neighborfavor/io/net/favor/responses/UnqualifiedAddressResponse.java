/*
 * Serializable Gson target for an address record. It holds street parts, contact details, building
 * names, coordinates, timestamps kept as strings, and a qualified flag.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnqualifiedAddressResponse implements Serializable {

  public String id;
  public String apartment;
  public String country;
  public String zipcode;
  public String city;

  @SerializedName("state_code")
  public String stateCode;

  public String street;
  public String notes;

  /**
   * Timestamps remain raw strings; created_at and updated_at map to createdOn and updatedOn, and
   * no parsing happens here.
   */
  @SerializedName("created_at")
  public String createdOn;

  @SerializedName("updated_at")
  public String updatedOn;

  /**
   * Primitive coordinates, so missing keys give 0.0.
   */
  public double lat;
  public double lng;

  @SerializedName("contact_name")
  public String contactName;

  @SerializedName("contact_phone")
  public String contactPhone;

  @SerializedName("building_name")
  public String buildingName;

  @SerializedName("complex_name")
  public String complexName;

  @SerializedName("formatted_address")
  public String formattedAddress;

  @SerializedName("place_id")
  public String placeId;

  @SerializedName("address_type")
  public String addressType;

  public boolean qualified;
}
