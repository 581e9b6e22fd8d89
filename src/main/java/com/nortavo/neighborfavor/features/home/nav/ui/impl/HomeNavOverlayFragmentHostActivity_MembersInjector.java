/*
 * A single static helper assigns the overlay fragments provider to the activity's field. It does
 * no null check and overwrites the field if called more than once.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl;

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavOverlayFragmentsProvider;

public final class HomeNavOverlayFragmentHostActivity_MembersInjector {
  public static void injectHomeNavOverlayFragmentsProvider(
      HomeNavOverlayFragmentHostActivity instance,
      HomeNavOverlayFragmentsProvider homeNavOverlayFragmentsProvider) {
    instance.homeNavOverlayFragmentsProvider = homeNavOverlayFragmentsProvider;
  }
}
