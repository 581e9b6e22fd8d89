/*
 * Declares one method that accepts a MenuCartFragment; implementers define how it gets injected.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl;

public interface MenuCartFragment_GeneratedInjector {
  void injectMenuCartFragment(MenuCartFragment menuCartFragment);
}
