package com.nortavo.neighborfavor.features.heb.ui.impl;

public final class R$color {
  /**
   * Resource ids can shift between builds, so refer to this field rather than persisting its
   * number.
   */
  public static final int heb_button_background=0x7f060113;

  private R$color() {}
}
