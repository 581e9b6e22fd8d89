package com.nortavo.neighborfavor.features.discover.ui.components;

/**
 * Dimension resource ids for these components. The constants are copied into any class that reads
 * them.
 */
public final class R$dimen {
  public static final int discover_closed_merchant_image_alpha=0x7f0700dc;

  public static final int discover_closed_merchant_text_alpha=0x7f0700dd;

  public static final int discover_space_137=0x7f0700e4;

  public static final int discover_space_160=0x7f0700e5;

  public static final int discover_space_168=0x7f0700e6;

  public static final int space_120=0x7f070561;

  public static final int space_24=0x7f07056a;

  /**
   * Private, so no instances exist.
   */
  private R$dimen() {
  }
}
