/*
 * Interface with one method that injects an AddressPinDropActivity's dependencies.
 */
package com.nortavo.neighborfavor.ui.address.pindrop;

public interface AddressPinDropActivity_GeneratedInjector {
  void injectAddressPinDropActivity(AddressPinDropActivity addressPinDropActivity);
}
