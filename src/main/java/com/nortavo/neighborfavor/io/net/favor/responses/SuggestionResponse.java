/*
 * Serializable Gson target for one suggested merchant. It holds identity, address parts, open
 * state, distance and display strings, with most of these mapped from snake_case keys.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuggestionResponse implements Serializable {

  @SerializedName("franchise_id")
  public Integer franchiseId;
  public String zipcode;
  public String name;
  public String address;
  public String city;
  public String state;
  public String id;

  @SerializedName("is_open")
  public Integer isOpen;

  @SerializedName("has_expanded_menu")
  public boolean hasExpandedMenu;

  @SerializedName("primetime_exempt")
  public boolean primeTimeExcempt;

  @SerializedName("display_price_range")
  public String displayPriceRange;

  @SerializedName("display_delivery_fee")
  public String displayDeliveryFee;

  @SerializedName("display_string_1")
  public String displayString1;

  @SerializedName("display_string_2")
  public String displayString2;

  @SerializedName("display_title")
  public String displayTitle;

  @SerializedName("display_image_url")
  public String displayImageUrl;

  @SerializedName("display_icon_url")
  public String displayIconUrl;

  /**
   * A primitive, so a missing distance reads as 0.0.
   */
  public double distance;

}
