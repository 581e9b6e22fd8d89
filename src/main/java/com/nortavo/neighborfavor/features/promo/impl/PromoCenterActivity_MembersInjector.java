/*
 * Sets the injected CreditsNavigation on a PromoCenterActivity by writing its field directly.
 */
package com.nortavo.neighborfavor.features.promo.impl;

import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation;

public final class PromoCenterActivity_MembersInjector {
  public static void injectCreditsNavigation(PromoCenterActivity instance,
      CreditsNavigation creditsNavigation) {
    // Plain assignment with no null check; a later call overwrites the previous value.
    instance.creditsNavigation = creditsNavigation;
  }
}
