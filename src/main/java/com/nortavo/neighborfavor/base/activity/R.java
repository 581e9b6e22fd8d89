package com.nortavo.neighborfavor.base.activity;

public final class R {
  /**
   * Animation resource identifiers; the private constructor keeps the class from being instantiated.
   */
  public static final class anim {
    public static final int fade_in = 2130771997;

    public static final int fade_out = 2130771999;

    public static final int hold = 2130772002;

    public static final int slide_in_right = 2130772026;

    public static final int slide_out_down = 2130772028;

    public static final int slide_out_right = 2130772030;

    public static final int slide_up_in = 2130772031;

    private anim() {}
  }

  private R() {}
}
