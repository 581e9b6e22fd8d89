/*
 * No instances are possible; the static provide() method unconditionally returns true.
 */
package com.nortavo.neighborfavor.ui.address.where_are_you;

public final class WhereAreYouViewModel_HiltModules$KeyModule {
  private WhereAreYouViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
