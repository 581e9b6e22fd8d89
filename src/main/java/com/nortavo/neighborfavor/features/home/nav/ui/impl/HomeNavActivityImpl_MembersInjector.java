/*
 * Static helpers that set HomeNavActivityImpl's screen-fragments provider and PtaBottomSheet
 * fields. Each one assigns without checks, and a repeated call replaces the previous value.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl;

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider;
import com.nortavo.neighborfavor.features.pta.ui.api.PtaBottomSheet;

public final class HomeNavActivityImpl_MembersInjector {
  public static void injectHomeNavScreenFragmentsProvider(HomeNavActivityImpl instance,
      HomeNavScreenFragmentsProvider homeNavScreenFragmentsProvider) {
    instance.homeNavScreenFragmentsProvider = homeNavScreenFragmentsProvider;
  }

  public static void injectPtaBottomSheet(HomeNavActivityImpl instance,
      PtaBottomSheet ptaBottomSheet) {
    instance.ptaBottomSheet = ptaBottomSheet;
  }
}
