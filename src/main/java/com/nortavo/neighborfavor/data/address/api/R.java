package com.nortavo.neighborfavor.data.address.api;

public final class R {
  /**
   * Drawable resource ids for the address-type icons and map pins; the private constructor leaves
   * only constants.
   */
  public static final class drawable {
    public static final int ic_building_large = 2131231128;

    public static final int ic_house_large = 2131231194;

    public static final int ic_map_marker_large = 2131231211;

    public static final int ic_pin_apt = 2131231237;

    public static final int ic_pin_business = 2131231238;

    public static final int ic_pin_home = 2131231239;

    public static final int ic_pin_other = 2131231241;

    public static final int ic_suitcase_large = 2131231286;

    private drawable() {}
  }

  /**
   * String resource ids for the address-type labels; constants only.
   */
  public static final class string {
    public static final int apartment = 2131951702;

    public static final int house = 2131952221;

    public static final int office_or_business = 2131952656;

    public static final int other = 2131952725;

    private string() {}
  }

  private R() {}
}
