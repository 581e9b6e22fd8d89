/*
 * Cannot be instantiated; its only static method unconditionally returns true.
 */
package com.nortavo.neighborfavor.ui.address.detail;

public final class AddressDetailViewModel_HiltModules$KeyModule {
  private AddressDetailViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
