package com.nortavo.neighborfavor.features.cwe.data.api;

public final class R {
  /**
   * Android drawable ids as constants. Changing one means rebuilding every class that reads it.
   */
  public static final class drawable {
    public static final int ic_bowtie_small = 2131231127;

    public static final int ic_cart_small = 2131231146;

    public static final int ic_checkmark_small = 2131231161;

    public static final int ic_door_small = 2131231174;

    public static final int ic_merchant_small = 2131231218;

    private drawable() {}
  }

  private R() {}
}
