/*
 * Declares one method that takes an ItemModificationFragment; implementers supply the injection
 * logic.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl;

public interface ItemModificationFragment_GeneratedInjector {
  void injectItemModificationFragment(ItemModificationFragment itemModificationFragment);
}
