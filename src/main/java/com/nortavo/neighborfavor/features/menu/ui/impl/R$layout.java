package com.nortavo.neighborfavor.features.menu.ui.impl;

/**
 * activity_navigation is a layout id; inflate it to obtain the views.
 */
public final class R$layout {
  public static final int activity_navigation = 2131558459;

  private R$layout() {
  }
}
