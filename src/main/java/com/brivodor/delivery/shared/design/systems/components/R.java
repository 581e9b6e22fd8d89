package com.brivodor.delivery.shared.design.systems.components;

public final class R {
  /**
   * Dimension resource ids. Names describe the dimension, but the values are ids, not sizes. Resolve
   * them through Resources before use as pixels.
   */
  public static final class dimen {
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

    private dimen() {}
  }

  /**
   * Drawable resource ids for the components package. These are ids, not drawables, so load them
   * through Resources or a Context.
   */
  public static final class drawable {
    public static final int exclamationmark_diamond=2131231043;

    public static final int hero_caret_right=2131231091;

    public static final int ic_caret_down_small=2131231142;

    public static final int ic_check_core=2131231155;

    public static final int ic_checkbox_check_small=2131231158;

    public static final int ic_exclamation_circle_blue=2131231176;

    public static final int ic_loader_circle=2131231201;

    private drawable() {}
  }

  /**
   * Raw resource id. Open it through Resources.openRawResource rather than reading the int directly.
   */
  public static final class raw {
    public static final int bowtie_loader=2131886080;

    private raw() {}
  }

  /**
   * String resource ids. getString resolves them to the text for the current locale.
   */
  public static final class string {
    public static final int chip_new=2131951794;

    public static final int try_again=2131953739;

    private string() {}
  }

  private R() {}
}
