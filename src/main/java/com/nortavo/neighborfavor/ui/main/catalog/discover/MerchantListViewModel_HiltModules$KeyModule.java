/*
 * Non-instantiable holder whose static provide method always returns true.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

public final class MerchantListViewModel_HiltModules$KeyModule {
  private MerchantListViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
