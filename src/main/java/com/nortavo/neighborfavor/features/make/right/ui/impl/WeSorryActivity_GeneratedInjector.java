/*
 * Declares the component entry point that fills in the injected members of a WeSorryActivity.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl;

public interface WeSorryActivity_GeneratedInjector {
  void injectWeSorryActivity(WeSorryActivity weSorryActivity);
}
