/*
 * Static helpers that each write one dependency straight into a HebFragment field. They only
 * assign, with no null check or guard, so calling one again overwrites the earlier value. The
 * target fields must be visible from this package.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl;

import com.nortavo.neighborfavor.features.heb.ui.api.DiscoverDialogHandler;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavFragmentPaddings;

public final class HebFragment_MembersInjector {
  public static void injectDiscoverDialogHandler(HebFragment instance,
      DiscoverDialogHandler discoverDialogHandler) {
    instance.discoverDialogHandler = discoverDialogHandler;
  }

  public static void injectHomeNavFragmentPaddings(HebFragment instance,
      HomeNavFragmentPaddings homeNavFragmentPaddings) {
    instance.homeNavFragmentPaddings = homeNavFragmentPaddings;
  }
}
