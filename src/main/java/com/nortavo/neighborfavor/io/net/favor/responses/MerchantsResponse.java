/*
 * Gson target that reads the "merchants" array into a list of Merchant, which is null if the key
 * is absent.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;

import java.util.List;

public class MerchantsResponse {
  @SerializedName("merchants")
  List<Merchant> merchantList;

  public List<Merchant> getMerchantList() {
    return merchantList;
  }
}
