/*
 * Interface whose one method injects a SearchAddressActivity's dependencies.
 */
package com.nortavo.neighborfavor.ui.address.search;

public interface SearchAddressActivity_GeneratedInjector {
  void injectSearchAddressActivity(SearchAddressActivity searchAddressActivity);
}
