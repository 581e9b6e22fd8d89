package com.brivodor.delivery.shared.design.systems.components;

/**
 * Drawable resource ids for the components package. These are ids, not drawables, so load them
 * through Resources or a Context.
 */
public final class R$drawable {
  public static final int exclamationmark_diamond=2131231043;

  public static final int hero_caret_right=2131231091;

  public static final int ic_caret_down_small=2131231142;

  public static final int ic_check_core=2131231155;

  public static final int ic_checkbox_check_small=2131231158;

  public static final int ic_exclamation_circle_blue=2131231176;

  public static final int ic_loader_circle=2131231201;

  private R$drawable() {}
}
