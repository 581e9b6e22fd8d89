package com.nortavo.neighborfavor.features.cwe.ui.components;

/**
 * Android drawable id constants, read-only and copied into users at build time.
 */
public final class R$drawable {
  public static final int ic_bag_small = 2131231119;

  public static final int ic_creditcard_small = 2131231171;

  public static final int ic_mapmarker_small = 2131231216;

  public static final int ic_runner_shield = 2131231259;

  public static final int ic_star_punch = 2131231274;

  private R$drawable() {
  }
}
