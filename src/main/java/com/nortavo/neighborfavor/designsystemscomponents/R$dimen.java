package com.nortavo.neighborfavor.designsystemscomponents;

/**
 * Convenience class that offers variables for use in code as references to layout dimensions.
 */
public final class R$dimen {
  /**
   * This is a resource ID, not a size. Resolve it through Resources to get pixels.
   */
  public static final int space_4 = 0x7f07056f;

  private R$dimen() { }
}
