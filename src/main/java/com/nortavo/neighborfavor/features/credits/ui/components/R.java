package com.nortavo.neighborfavor.features.credits.ui.components;

public final class R {
  public static final class dimen {
    /**
     * Android resource ID. Refer to it by name, because the number may differ between builds.
     */
    public static final int space_6 = 2131166582;

    private dimen() {}
  }

  public static final class drawable {
    /**
     * Android resource ID. Use the field name, not the literal number.
     */
    public static final int ic_info = 2131231197;

    private drawable() {}
  }

  private R() {}
}
