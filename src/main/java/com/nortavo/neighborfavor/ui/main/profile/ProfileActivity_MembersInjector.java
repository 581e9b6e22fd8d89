/*
 * Static helpers that each write one dependency straight into a package-private field of a
 * ProfileActivity. They do no null check, and calling one twice overwrites the earlier value. The
 * fields stay null until these run, so the activity must be injected before it reads presenter,
 * aldabex or loyaltyNavigation.
 */
package com.nortavo.neighborfavor.ui.main.profile;

import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;

public final class ProfileActivity_MembersInjector {
  public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAldabex(ProfileActivity instance, Aldabex aldabex) {
    instance.aldabex = aldabex;
  }

  public static void injectLoyaltyNavigation(ProfileActivity instance,
      LoyaltyNavigation loyaltyNavigation) {
    instance.loyaltyNavigation = loyaltyNavigation;
  }
}
