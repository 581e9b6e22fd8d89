package com.nortavo.neighborfavor.features.menu.ui.impl;

/**
 * nav_host_fragment is an int view id; use it to look up the view.
 */
public final class R$id {
  public static final int nav_host_fragment = 2131362860;

  private R$id() {
  }
}
