/*
 * Builds NavigateController objects from nine providers: the auth key provider, the user
 * repository, the home destination wrapper and six feature navigation types. The providers are
 * captured once and never replaced. get() asks each of them for a value and passes all nine, in
 * parameter order, to the NavigateController constructor, so every call returns a new controller.
 * There is no newInstance helper, so a NavigateController built outside the injection graph has to
 * call its constructor directly.
 */
package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation;
import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation;
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;
import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation;
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation;
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;

import javax.inject.Provider;

/**
 * Each get() resolves every provider anew and returns a new NavigateController.
 */
public final class NavigateController_Factory implements Provider<NavigateController> {
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeDestinationWrapper> homeDestinationWrapperProvider;

  /**
   * From here to referralNavigationProvider, six navigation providers are held in the same order
   * as their constructor parameters. Adding a seventh means a new field, a new parameter in both
   * the constructor and create(), and a new argument in get().
   */
  private final Provider<PromoCenterNavigation> promoCenterNavigationProvider;

  private final Provider<LoyaltyNavigation> loyaltyNavigationProvider;

  private final Provider<GiftCardNavigation> giftCardNavigationProvider;

  private final Provider<PunchCardNavigation> punchCardNavigationProvider;

  private final Provider<CreditsNavigation> creditsNavigationProvider;

  private final Provider<ReferralNavigation> referralNavigationProvider;

  public NavigateController_Factory(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeDestinationWrapper> homeDestinationWrapperProvider,
      Provider<PromoCenterNavigation> promoCenterNavigationProvider,
      Provider<LoyaltyNavigation> loyaltyNavigationProvider,
      Provider<GiftCardNavigation> giftCardNavigationProvider,
      Provider<PunchCardNavigation> punchCardNavigationProvider,
      Provider<CreditsNavigation> creditsNavigationProvider,
      Provider<ReferralNavigation> referralNavigationProvider) {
    // These are plain assignments with no null checks; a null provider is only noticed, as a
    // NullPointerException, when get() calls it.
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeDestinationWrapperProvider = homeDestinationWrapperProvider;
    this.promoCenterNavigationProvider = promoCenterNavigationProvider;
    this.loyaltyNavigationProvider = loyaltyNavigationProvider;
    this.giftCardNavigationProvider = giftCardNavigationProvider;
    this.punchCardNavigationProvider = punchCardNavigationProvider;
    this.creditsNavigationProvider = creditsNavigationProvider;
    this.referralNavigationProvider = referralNavigationProvider;
  }

  @Override
  public NavigateController get() {
    // All nine get() calls run left to right before the constructor starts, so every dependency is
    // resolved eagerly on each call. A provider that throws aborts the call after the earlier
    // providers have already run.
    return new NavigateController(favorAuthKeyProvider.get(), userRepositoryProvider.get(), homeDestinationWrapperProvider.get(), promoCenterNavigationProvider.get(), loyaltyNavigationProvider.get(), giftCardNavigationProvider.get(), punchCardNavigationProvider.get(), creditsNavigationProvider.get(), referralNavigationProvider.get());
  }

  public static NavigateController_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeDestinationWrapper> homeDestinationWrapperProvider,
      Provider<PromoCenterNavigation> promoCenterNavigationProvider,
      Provider<LoyaltyNavigation> loyaltyNavigationProvider,
      Provider<GiftCardNavigation> giftCardNavigationProvider,
      Provider<PunchCardNavigation> punchCardNavigationProvider,
      Provider<CreditsNavigation> creditsNavigationProvider,
      Provider<ReferralNavigation> referralNavigationProvider) {
    // Static alias for the constructor with identical parameter order; it keeps no reference to
    // the factory it returns.
    return new NavigateController_Factory(favorAuthKeyProvider, userRepositoryProvider, homeDestinationWrapperProvider, promoCenterNavigationProvider, loyaltyNavigationProvider, giftCardNavigationProvider, punchCardNavigationProvider, creditsNavigationProvider, referralNavigationProvider);
  }
}
