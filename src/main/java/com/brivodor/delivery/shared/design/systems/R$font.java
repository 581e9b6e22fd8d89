package com.brivodor.delivery.shared.design.systems;

/**
 * Font resource ids. The private constructor means the class is never instantiated.
 */
public final class R$font {
  public static final int anton_regular=2131296256;
  public static final int montserrat_bold=2131296262;
  public static final int montserrat_extra_bold=2131296263;
  public static final int montserrat_medium=2131296264;
  public static final int montserrat_semi_bold=2131296265;
  private R$font() {}
}
