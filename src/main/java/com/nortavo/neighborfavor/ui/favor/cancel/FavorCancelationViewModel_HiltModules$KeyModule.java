/*
 * Holds one static method that always returns true; the private constructor prevents instances.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

public final class FavorCancelationViewModel_HiltModules$KeyModule {
  private FavorCancelationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
