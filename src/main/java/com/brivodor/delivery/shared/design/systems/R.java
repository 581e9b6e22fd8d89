package com.brivodor.delivery.shared.design.systems;

public final class R {
  /**
   * Drawable resource ids for this package. The class holds constants only.
   */
  public static final class drawable {
    public static final int ic_arrow_left_blue=2131231114;

    private drawable() {}
  }

  /**
   * Font resource ids. The private constructor means the class is never instantiated.
   */
  public static final class font {
    public static final int anton_regular=2131296256;
    public static final int montserrat_bold=2131296262;
    public static final int montserrat_extra_bold=2131296263;
    public static final int montserrat_medium=2131296264;
    public static final int montserrat_semi_bold=2131296265;

    private font() {}
  }

  private R() {}
}
