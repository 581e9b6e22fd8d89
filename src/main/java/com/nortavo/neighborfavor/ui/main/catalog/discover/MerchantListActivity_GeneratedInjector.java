/*
 * Declares a single method that takes a MerchantListActivity for injection.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

public interface MerchantListActivity_GeneratedInjector {
  void injectMerchantListActivity(
      MerchantListActivity merchantListActivity);
}
