package com.nortavo.neighborfavor.features.home.ui.impl;

/**
 * String resource ids for this package. The private constructor keeps the class from being
 * instantiated.
 */
public final class R$string {
  static {
    home_discover = 2131952205;

    home_heb = 2131952206;

    home_orders = 2131952217;

    home_press_back_to_exit = 2131952218;

    home_search = 2131952219;
  }

  public static final int home_discover;

  public static final int home_heb;

  public static final int home_orders;

  public static final int home_press_back_to_exit;

  public static final int home_search;

  private R$string() {}
}
