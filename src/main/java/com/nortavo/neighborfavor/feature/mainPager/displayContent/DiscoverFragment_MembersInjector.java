/*
 * Static setters that each assign one dependency straight to a DiscoverFragment field. They do not
 * depend on each other, so callers choose the order, and none checks for null.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent;

import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavFragmentPaddings;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;

public final class DiscoverFragment_MembersInjector {
  /**
   * Overwrites any value already set; calling again replaces the earlier instance.
   */
  public static void injectAldabex(DiscoverFragment instance, Aldabex aldabex) {
    instance.aldabex = aldabex;
  }

  public static void injectCweNavigation(DiscoverFragment instance, CweNavigation cweNavigation) {
    instance.cweNavigation = cweNavigation;
  }

  public static void injectHomeNavFragmentPaddings(DiscoverFragment instance,
      HomeNavFragmentPaddings homeNavFragmentPaddings) {
    instance.homeNavFragmentPaddings = homeNavFragmentPaddings;
  }
}
