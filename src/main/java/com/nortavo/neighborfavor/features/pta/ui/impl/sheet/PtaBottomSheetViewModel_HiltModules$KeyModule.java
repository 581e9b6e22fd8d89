/*
 * Gives one static method that always returns true; the private constructor blocks instantiation.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.sheet;

public final class PtaBottomSheetViewModel_HiltModules$KeyModule {
  private PtaBottomSheetViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
