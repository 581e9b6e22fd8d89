package com.nortavo.neighborfavor.features.cwe.ui.components;

public final class R {
  /**
   * Android color id constant. The private constructor blocks creating instances.
   */
  public static final class color {
    public static final int cwe_spb_runner_dot = 2131099842;

    private color() {}
  }

  /**
   * Android drawable id constants, read-only and copied into users at build time.
   */
  public static final class drawable {
    public static final int ic_bag_small = 2131231119;

    public static final int ic_creditcard_small = 2131231171;

    public static final int ic_mapmarker_small = 2131231216;

    public static final int ic_runner_shield = 2131231259;

    public static final int ic_star_punch = 2131231274;

    private drawable() {}
  }

  public static final class plurals {
    /**
     * Plurals id, resolved by quantity, for example through Resources.getQuantityString.
     */
    public static final int cwe_items_count = 2131820545;

    private plurals() {}
  }

  /**
   * Android string id constants. Their values are fixed and shared with every reader.
   */
  public static final class string {
    public static final int cwe_message_runner = 2131951903;

    public static final int cwe_payment_method = 2131951905;

    public static final int cwe_payment_method_declined = 2131951906;

    public static final int cwe_payment_method_ending_in = 2131951907;

    public static final int cwe_payment_method_select = 2131951908;

    private string() {}
  }

  private R() {}
}
