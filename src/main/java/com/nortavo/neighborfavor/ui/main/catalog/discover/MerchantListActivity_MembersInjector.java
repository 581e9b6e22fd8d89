/*
 * Sets the CweNavigation field of a MerchantListActivity through one static method.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;

public final class MerchantListActivity_MembersInjector {
  public static void injectCweNavigation(MerchantListActivity instance,
      CweNavigation cweNavigation) {
    // The field is assigned directly, replacing any earlier value.
    instance.cweNavigation = cweNavigation;
  }
}
