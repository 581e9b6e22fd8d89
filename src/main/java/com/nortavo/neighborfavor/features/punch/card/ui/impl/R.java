package com.nortavo.neighborfavor.features.punch.card.ui.impl;

public final class R {
  /**
   * Android resource IDs. Java inlines static final ints, so a changed value needs callers
   * recompiled.
   */
  public static final class drawable {
    public static final int ic_caret_right_blue = 2131231143;

    public static final int ic_punch_back_nav = 2131231243;

    public static final int ic_punch_dollar = 2131231244;

    public static final int ic_punch_star = 2131231245;

    public static final int ic_punch_store = 2131231246;

    private drawable() {}
  }

  private R() {}
}
