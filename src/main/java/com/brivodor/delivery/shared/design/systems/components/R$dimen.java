package com.brivodor.delivery.shared.design.systems.components;

/**
 * Dimension resource ids. Names describe the dimension, but the values are ids, not sizes. Resolve
 * them through Resources before use as pixels.
 */
public final class R$dimen {
  public static final int hero_mini_big_height=2131165434;

  public static final int hero_mini_default_height=2131165435;

  public static final int hero_size_174=2131165436;

  public static final int hero_skinny_big_height=2131165440;

  public static final int hero_skinny_default_height=2131165441;

  public static final int hero_title_font_size=2131165442;

  public static final int space_12=2131166560;

  public static final int space_120=2131166561;

  public static final int space_2=2131166567;

  public static final int space_4=2131166575;

  public static final int space_80=2131166590;

  private R$dimen() {}
}
