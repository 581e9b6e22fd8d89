package com.brivodor.delivery.shared.design.systems.components;

/**
 * Raw resource id. Open it through Resources.openRawResource rather than reading the int directly.
 */
public final class R$raw {
  public static final int bowtie_loader=2131886080;
  private R$raw() {}
}
