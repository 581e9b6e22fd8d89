/*
 * Gson target that reads the "addresses" array into QualifiedAddress objects; the getter returns
 * that list as parsed, or null when the key is absent.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.bl.address.QualifiedAddress;

import java.util.List;

public class AddressResponse {

  @SerializedName("addresses")
  List<QualifiedAddress> addressJsonList;

  public List<QualifiedAddress> getAddressJsonList() {
    return addressJsonList;
  }
}
