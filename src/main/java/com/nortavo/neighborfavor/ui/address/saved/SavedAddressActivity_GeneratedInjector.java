/*
 * Declares a single method that injects a SavedAddressActivity's dependencies.
 */
package com.nortavo.neighborfavor.ui.address.saved;

public interface SavedAddressActivity_GeneratedInjector {
  void injectSavedAddressActivity(SavedAddressActivity savedAddressActivity);
}
