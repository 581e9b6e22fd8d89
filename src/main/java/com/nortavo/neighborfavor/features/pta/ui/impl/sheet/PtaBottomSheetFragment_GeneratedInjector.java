/*
 * Declares one void method that takes a PtaBottomSheetFragment; each implementation decides what
 * it does with it.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.sheet;

public interface PtaBottomSheetFragment_GeneratedInjector {
  void injectPtaBottomSheetFragment(PtaBottomSheetFragment ptaBottomSheetFragment);
}
