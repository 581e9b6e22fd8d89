/*
 * Declares one contract: fill in the dependencies of an AddressDetailActivity.
 */
package com.nortavo.neighborfavor.ui.address.detail;

public interface AddressDetailActivity_GeneratedInjector {
  void injectAddressDetailActivity(AddressDetailActivity addressDetailActivity);
}
