/*
 * Declares the method that injects dependencies into a given AddCodeDialogFragment.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.addcode;

public interface AddCodeDialogFragment_GeneratedInjector {
  void injectAddCodeDialogFragment(AddCodeDialogFragment fragment);
}
