package com.nortavo.neighborfavor;

import com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.io.net.favor.transformers.TransformersModule;
import com.nortavo.neighborfavor.navigation.NavigationModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/*
 * Generated dependency component for the legacy graph. The app-wide bindings come from the app's
 * singleton component through FavorComponent.Dependencies (a component dependency), so the legacy
 * screens share the app's repositories, managers and network stack; the session component builds
 * the legacy presenters and interactors on demand.
 */
public final class DaggerFavorComponent implements FavorComponent {
  private final ApplicationModule applicationModule;

  private final FavorComponent.Dependencies dependencies;

  private final SessionRepositoryModule sessionRepositoryModule = new SessionRepositoryModule();

  private final TransformersModule transformersModule = new TransformersModule();

  private final NavigationModule navigationModule = new NavigationModule();

  private final ReleaseApplicationModule releaseApplicationModule = new ReleaseApplicationModule();

  private DaggerFavorComponent(ApplicationModule applicationModuleParam,
      FavorComponent.Dependencies dependenciesParam) {
    this.applicationModule = applicationModuleParam;
    this.dependencies = dependenciesParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    this.createAnonymousSessionInteractorProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.bl.session.interactors.CreateAnonymousSessionInteractor>) () -> sessionRepositoryModule.createAnonymousSessionInteractor(dependencies.favorAnonymousRequestInterceptor(), dependencies.favorAuthKeyProvider(), dependencies.publicFavorApi()));
    this.aBManagerProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.ab.ABManager>) () -> new com.nortavo.neighborfavor.io.ab.ABManager(getABRepository()));
    this.aBRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.ab.ABRepository>) () -> new com.nortavo.neighborfavor.io.ab.ABRepository(dependencies.abService(), dependencies.favorAuthKeyProvider()));
    this.featureFlagInteractorProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor>) () -> new com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor(getFeatureFlagRepository(), dependencies.sharedPreferences()));
    this.featureFlagRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.ab.FeatureFlagRepository>) () -> new com.nortavo.neighborfavor.io.ab.FeatureFlagRepository(dependencies.abService()));
    this.cartManagerProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.bl.order.CartManager>) () -> new com.nortavo.neighborfavor.bl.order.CartManager(dependencies.sharedPreferences()));
    this.facebookManagerProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.facebook.FacebookManager>) () -> new com.nortavo.neighborfavor.io.facebook.FacebookManager());
    this.codeRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.CodeRepository>) () -> new com.nortavo.neighborfavor.io.repositories.CodeRepository(dependencies.customerService(), dependencies.publicFavorApi()));
    this.favorRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.favor.FavorRepository>) () -> new com.nortavo.neighborfavor.io.repositories.favor.FavorRepository(getFavorToPrettyFavorTransformer(), dependencies.favorApi(), getBus(), dependencies.networkCacheHandler(), dependencies.ratingService(), dependencies.favorService(), dependencies.helpService(), dependencies.favorCancelationService()));
    this.favorToPrettyFavorTransformerProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer>) () -> com.nortavo.neighborfavor.io.net.favor.transformers.TransformersModule_ProvideFavorToPrettyFavorTransformerFactory.provideFavorToPrettyFavorTransformer(transformersModule, getServerSelectionProvider()));
    this.serverSelectionProviderProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider>) () -> new com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider(dependencies.application()));
    this.busProvider = DoubleCheck.provider((dagger.internal.Provider<com.squareup.otto.Bus>) () -> new com.squareup.otto.Bus());
    this.sessionRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.session.SessionRepository>) () -> new com.nortavo.neighborfavor.io.repositories.session.SessionRepository(dependencies.favorAuthKeyProvider(), dependencies.userRepository(), getActiveMarketProvider(), getDiscoverRepository(), dependencies.locationProvider(), dependencies.publicFavorApi()));
    this.activeMarketProviderProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider>) () -> new com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider(dependencies.favorApi(), dependencies.bootstrapMarketTransformer(), getWarningsRepository(), getFeatureFlagInteractor(), dependencies.sharedPreferences(), dependencies.networkCacheHandler()));
    this.addCampaignCodeToFavorInteractorProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor>) () -> new com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor(getCodeRepository(), getFavorRepository(), getSessionRepository()));
    this.reorderFavorInteractorProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor>) () -> new com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor(dependencies.fetchFavorInteractor(), dependencies.orderFavorInteractor(), getIDVerificationData(), dependencies.userInteractor()));
    this.payFavorProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.bl.favors.interactors.PayFavor>) () -> new com.nortavo.neighborfavor.bl.favors.interactors.PayFavor(dependencies.favorAuthKeyProvider(), getFavorRepository()));
    this.marketZoneMapProviderProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.net.favor.providers.MarketZoneMapProvider>) () -> new com.nortavo.neighborfavor.io.net.favor.providers.MarketZoneMapProvider(dependencies.anonymousFavorApi(), dependencies.favorApi(), dependencies.favorAuthKeyProvider()));
    this.cardCountInteractorProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor>) () -> new com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor(dependencies.cardRepository(), dependencies.favorAuthKeyProvider()));
    this.shareRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.share.ShareRepository>) () -> new com.nortavo.neighborfavor.io.repositories.share.ShareRepository(dependencies.customerService()));
    this.contactProviderProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.android.contact.ContactProvider>) () -> new com.nortavo.neighborfavor.io.android.contact.ContactProvider(dependencies.context()));
    this.upsertPushTokenInteractorProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor>) () -> new com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor(dependencies.favorAuthKeyProvider(), getPushUpserter()));
    this.pushUpserterProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.push.PushUpserter>) () -> new com.nortavo.neighborfavor.io.push.PushUpserter(dependencies.userRepository()));
    this.brazeInAppMessageManagerProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager>) () -> new com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager(getBrazeModalListener()));
    this.brazeModalListenerProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.navigation.BrazeModalListener>) () -> new com.nortavo.neighborfavor.navigation.BrazeModalListener(dependencies.context(), dependencies.branchService(), getDeeplinkRouter(), dependencies.analyticsEventManager()));
    this.deeplinkRouterProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.navigation.DeeplinkRouter>) () -> navigationModule.provideDeeplinkRouter(dependencies.favorsController(), dependencies.orderController(), dependencies.categoryController(), dependencies.navigateController(), getFavorOriginTracker(), dependencies.campaignsController()));
    this.spotlightRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.spotlight.SpotlightRepository>) () -> new com.nortavo.neighborfavor.io.repositories.spotlight.SpotlightRepository(dependencies.favorApi()));
    this.discoverEtaManagerProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager>) () -> new com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager());
    this.searchRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.bl.search.SearchRepository>) () -> new com.nortavo.neighborfavor.bl.search.SearchRepository(dependencies.favorApi(), dependencies.searchResultToMerchantTransformer()));
    this.searchEtaManagerProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager>) () -> new com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager());
    this.mealsForMerchantInteractorProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.ui.order.menu.interactors.MealsForMerchantInteractor>) () -> new com.nortavo.neighborfavor.ui.order.menu.interactors.MealsForMerchantInteractor(dependencies.favorAuthKeyProvider(), getMenuRepository()));
    this.menuRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository>) () -> new com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository(dependencies.anonymousFavorApi(), dependencies.merchantService()));
  }

  private com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator getFeatureFlagMultiContextCreator() {
    return new com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.bl.session.interactors.CreateAnonymousSessionInteractor> createAnonymousSessionInteractorProvider;

  private com.nortavo.neighborfavor.bl.session.interactors.CreateAnonymousSessionInteractor getCreateAnonymousSessionInteractor() {
    return createAnonymousSessionInteractorProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.ab.ABManager> aBManagerProvider;

  private com.nortavo.neighborfavor.io.ab.ABManager getABManager() {
    return aBManagerProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.ab.ABRepository> aBRepositoryProvider;

  private com.nortavo.neighborfavor.io.ab.ABRepository getABRepository() {
    return aBRepositoryProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor> featureFlagInteractorProvider;

  private com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor getFeatureFlagInteractor() {
    return featureFlagInteractorProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.ab.FeatureFlagRepository> featureFlagRepositoryProvider;

  private com.nortavo.neighborfavor.io.ab.FeatureFlagRepository getFeatureFlagRepository() {
    return featureFlagRepositoryProvider.get();
  }

  private com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor getOrderFlowInteractor() {
    return new com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor(dependencies.cardRepository(), dependencies.favorAuthKeyProvider(), dependencies.locationProvider(), getIDVerificationData(), dependencies.favorService(), getCartManager(), dependencies.idVerificationService());
  }

  private com.nortavo.neighborfavor.data.id.api.IDVerificationData getIDVerificationData() {
    return dependencies.iDVerificationData();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.bl.order.CartManager> cartManagerProvider;

  private com.nortavo.neighborfavor.bl.order.CartManager getCartManager() {
    return cartManagerProvider.get();
  }

  private com.nortavo.neighborfavor.ui.entry.onboarding.FacebookAuthPresenter getFacebookAuthPresenter() {
    return new com.nortavo.neighborfavor.ui.entry.onboarding.FacebookAuthPresenter(getFacebookManager(), dependencies.authenticationInteractor());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.facebook.FacebookManager> facebookManagerProvider;

  private com.nortavo.neighborfavor.io.facebook.FacebookManager getFacebookManager() {
    return facebookManagerProvider.get();
  }

  private com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPresenter getCreateAccountPresenter() {
    return new com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPresenter(dependencies.authenticationInteractor());
  }

  private com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter getBiometricsPresenter() {
    return new com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter();
  }

  private com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoPresenter getCreateAccountPersonalInfoPresenter() {
    return new com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoPresenter(getCodeRepository(), dependencies.authenticationInteractor(), dependencies.analyticsEventManager());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.CodeRepository> codeRepositoryProvider;

  private com.nortavo.neighborfavor.io.repositories.CodeRepository getCodeRepository() {
    return codeRepositoryProvider.get();
  }

  private com.nortavo.neighborfavor.feature.biometrics.create_account.FacebookSignUpPersonalInfoPresenter getFacebookSignUpPersonalInfoPresenter() {
    return new com.nortavo.neighborfavor.feature.biometrics.create_account.FacebookSignUpPersonalInfoPresenter(getCodeRepository(), dependencies.authenticationInteractor(), dependencies.analyticsEventManager());
  }

  private com.nortavo.neighborfavor.navigation.DeeplinkManager getDeeplinkManager() {
    return new com.nortavo.neighborfavor.navigation.DeeplinkManager(dependencies.sharedPreferences(), dependencies.gson(), dependencies.favorAuthKeyProvider());
  }

  private com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordPresenter getForgotPasswordPresenter() {
    return new com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordPresenter(dependencies.authenticationRepository(), dependencies.publicFavorApi());
  }

  private com.nortavo.neighborfavor.feature.biometrics.login.LoginPresenter getLoginPresenter() {
    return new com.nortavo.neighborfavor.feature.biometrics.login.LoginPresenter(dependencies.authenticationInteractor());
  }

  private com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaPresenter getLoginMfaPresenter() {
    return new com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaPresenter(getABManager(), getFeatureFlagInteractor(), dependencies.entryOrderFlowInteractor(), dependencies.authenticationInteractor());
  }

  private com.nortavo.neighborfavor.feature.donation.DonationEntryPresenter getDonationEntryPresenter() {
    return new com.nortavo.neighborfavor.feature.donation.DonationEntryPresenter(dependencies.donationRepository(), dependencies.getCreditCardsUseCase(), dependencies.updateCreditCardUseCase());
  }

  private com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberPresenter getChangePhoneNumberPresenter() {
    return new com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberPresenter(dependencies.sessionRepository(), dependencies.userRepository());
  }

  private com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationPresenter getPhoneVerificationPresenter() {
    return new com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationPresenter(dependencies.logoutInteractor(), getPhoneVerificationInteractor(), dependencies.userInteractor(), dependencies.entryOrderFlowInteractor());
  }

  private com.nortavo.neighborfavor.bl.interactor.PhoneVerificationInteractor getPhoneVerificationInteractor() {
    return new com.nortavo.neighborfavor.bl.interactor.PhoneVerificationInteractor(dependencies.sessionRepository(), dependencies.userRepository());
  }

  private com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryPresenter getOrderSummaryPresenter() {
    return new com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryPresenter(getFavorRepository());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.favor.FavorRepository> favorRepositoryProvider;

  private com.nortavo.neighborfavor.io.repositories.favor.FavorRepository getFavorRepository() {
    return favorRepositoryProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer> favorToPrettyFavorTransformerProvider;

  private com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer getFavorToPrettyFavorTransformer() {
    return favorToPrettyFavorTransformerProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider> serverSelectionProviderProvider;

  private com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider getServerSelectionProvider() {
    return serverSelectionProviderProvider.get();
  }

  private dagger.internal.Provider<com.squareup.otto.Bus> busProvider;

  private com.squareup.otto.Bus getBus() {
    return busProvider.get();
  }

  private com.nortavo.neighborfavor.ui.address.change_address.SearchAddressPresenter getSearchAddressPresenter() {
    return new com.nortavo.neighborfavor.ui.address.change_address.SearchAddressPresenter(dependencies.fetchCurrentAddressInteractor(), dependencies.addressManager(), dependencies.queryAddressInteractor(), dependencies.unqualifiedAddressForPlaceIdInteractor(), getSessionRepository());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.session.SessionRepository> sessionRepositoryProvider;

  private com.nortavo.neighborfavor.io.repositories.session.SessionRepository getSessionRepository() {
    return sessionRepositoryProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider> activeMarketProviderProvider;

  private com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider getActiveMarketProvider() {
    return activeMarketProviderProvider.get();
  }

  private com.nortavo.neighborfavor.io.repositories.WarningsRepository getWarningsRepository() {
    return com.nortavo.neighborfavor.io.repositories.WarningsRepository_Factory.newInstance(dependencies.sharedPreferences(), dependencies.gson());
  }

  private com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository getDiscoverRepository() {
    return new com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository(dependencies.favorApi(), dependencies.networkCacheHandler());
  }

  private com.nortavo.neighborfavor.ui.address.saved.SavedAddressPresenter getSavedAddressPresenter() {
    return new com.nortavo.neighborfavor.ui.address.saved.SavedAddressPresenter(dependencies.addressRepository(), dependencies.sessionRepository(), getSelectAddressUseCase(), dependencies.homeDestinationWrapper(), dependencies.splashScreenTraceService(), dependencies.orderFlowUseCase(), dependencies.checkRestrictedItemUseCase(), dependencies.updateRecurringOrderUseCase());
  }

  private com.nortavo.neighborfavor.ui.address.domain.SelectAddressUseCase getSelectAddressUseCase() {
    return new com.nortavo.neighborfavor.ui.address.domain.SelectAddressUseCase(dependencies.sessionRepository(), dependencies.featureFlagManager(), getFeatureFlagMultiContextCreator());
  }

  private com.nortavo.neighborfavor.ui.details.OrderDetailsPresenter getOrderDetailsPresenter() {
    return new com.nortavo.neighborfavor.ui.details.OrderDetailsPresenter(dependencies.fetchFavorInteractor(), dependencies.orderInteractorImpl2(), dependencies.favorService(), dependencies.favorRepository(), dependencies.appScope(), dependencies.chatManager(), dependencies.supportChatRepository(), dependencies.cancelScheduledOrderUseCase(), dependencies.analyticsEventManager2(), dependencies.buildCartFromFavorUseCase(), dependencies.addressResponseMapper());
  }

  private com.nortavo.neighborfavor.ui.widgets.FavorBottomSheetContactMenu getFavorBottomSheetContactMenu() {
    return new com.nortavo.neighborfavor.ui.widgets.FavorBottomSheetContactMenu(dependencies.analyticsEventManager());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor> addCampaignCodeToFavorInteractorProvider;

  private com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor getAddCampaignCodeToFavorInteractor() {
    return addCampaignCodeToFavorInteractorProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor> reorderFavorInteractorProvider;

  private com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor getReorderFavorInteractor() {
    return reorderFavorInteractorProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.bl.favors.interactors.PayFavor> payFavorProvider;

  private com.nortavo.neighborfavor.bl.favors.interactors.PayFavor getPayFavor() {
    return payFavorProvider.get();
  }

  private com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor getOrderInteractor() {
    return new com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor(getActiveMarketProvider(), dependencies.favorAuthKeyProvider(), dependencies.legacyFavorRepository(), dependencies.locationProvider(), dependencies.merchantRepository(), getCartManager());
  }

  private com.nortavo.neighborfavor.ui.favor.pay.PayFavorPresenter getPayFavorPresenter() {
    return new com.nortavo.neighborfavor.ui.favor.pay.PayFavorPresenter(dependencies.cardManager());
  }

  private com.nortavo.neighborfavor.ui.help.HelpPresenter getHelpPresenter() {
    return new com.nortavo.neighborfavor.ui.help.HelpPresenter(getHelpInteractor());
  }

  private com.nortavo.neighborfavor.ui.main.catalog.interactors.HelpInteractor getHelpInteractor() {
    return new com.nortavo.neighborfavor.ui.main.catalog.interactors.HelpInteractor(dependencies.helpService());
  }

  private com.nortavo.neighborfavor.bl.order.FavorOriginTracker getFavorOriginTracker() {
    return new com.nortavo.neighborfavor.bl.order.FavorOriginTracker(dependencies.sharedPreferences(), dependencies.gson());
  }

  private com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsPresenter getMyFavorsPresenter() {
    return new com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsPresenter(dependencies.fetchFavorsInteractor(), getFavorToPrettyFavorTransformer());
  }

  private com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapPresenter getZoneMapPresenter() {
    return new com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapPresenter(dependencies.favorAuthKeyProvider(), getActiveMarketProvider(), getMarketZoneMapProvider(), dependencies.locationProvider());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.net.favor.providers.MarketZoneMapProvider> marketZoneMapProviderProvider;

  private com.nortavo.neighborfavor.io.net.favor.providers.MarketZoneMapProvider getMarketZoneMapProvider() {
    return marketZoneMapProviderProvider.get();
  }

  private com.nortavo.neighborfavor.ui.main.profile.ProfilePresenter getProfilePresenter() {
    return new com.nortavo.neighborfavor.ui.main.profile.ProfilePresenter(dependencies.userInteractor(), dependencies.logoutInteractor(), dependencies.authenticationInteractor(), dependencies.segmentAnalyticsPlatform());
  }

  private com.nortavo.neighborfavor.ui.main.profile.credits.CreditsPresenter getCreditsPresenter() {
    return new com.nortavo.neighborfavor.ui.main.profile.credits.CreditsPresenter(getCreditsInteractor());
  }

  private com.nortavo.neighborfavor.ui.main.profile.credits.CreditsInteractor getCreditsInteractor() {
    return new com.nortavo.neighborfavor.ui.main.profile.credits.CreditsInteractor(dependencies.favorApi(), getSessionRepository(), getCodeRepository());
  }

  private com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPresenter getGiftCardPresenter() {
    return new com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPresenter(dependencies.favorApi());
  }

  private com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewPresenter getGiftCardReviewPresenter() {
    return new com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewPresenter(dependencies.favorApi(), dependencies.cardManager());
  }

  private com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpPresenter getProfileHelpPresenter() {
    return new com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpPresenter(dependencies.userInteractor(), dependencies.helpRepository());
  }

  private com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsPresenter getPaymentMethodsPresenter() {
    return new com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsPresenter(dependencies.getCreditCardsUseCase(), dependencies.deleteCreditCardUseCase(), dependencies.updateCreditCardUseCase(), dependencies.updateRecurringOrderUseCase());
  }

  private com.nortavo.neighborfavor.ui.billing.AddCardPresenter getAddCardPresenter() {
    return new com.nortavo.neighborfavor.ui.billing.AddCardPresenter(dependencies.fetchSessionLocation(), getCardCountInteractor(), dependencies.addCreditCardUseCase(), dependencies.updateRecurringOrderUseCase());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor> cardCountInteractorProvider;

  private com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor getCardCountInteractor() {
    return cardCountInteractorProvider.get();
  }

  private com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberPresenter getEditPhoneNumberPresenter() {
    return new com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberPresenter(dependencies.userInteractor(), getSessionRepository(), dependencies.userRepository());
  }

  private com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoPresenter getPersonalInfoPresenter() {
    return new com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoPresenter(getSessionRepository(), dependencies.userInteractor(), dependencies.userRepository());
  }

  private com.nortavo.neighborfavor.ui.main.profile.share.SharePresenter getSharePresenter() {
    return new com.nortavo.neighborfavor.ui.main.profile.share.SharePresenter(getFetchShareInteractor(), getContactsInteractor());
  }

  private com.nortavo.neighborfavor.bl.share.interactors.FetchShareInteractor getFetchShareInteractor() {
    return new com.nortavo.neighborfavor.bl.share.interactors.FetchShareInteractor(dependencies.favorAuthKeyProvider(), getShareRepository());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.share.ShareRepository> shareRepositoryProvider;

  private com.nortavo.neighborfavor.io.repositories.share.ShareRepository getShareRepository() {
    return shareRepositoryProvider.get();
  }

  private com.nortavo.neighborfavor.io.android.contact.ContactsInteractor getContactsInteractor() {
    return new com.nortavo.neighborfavor.io.android.contact.ContactsInteractor(getContactProvider());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.android.contact.ContactProvider> contactProviderProvider;

  private com.nortavo.neighborfavor.io.android.contact.ContactProvider getContactProvider() {
    return contactProviderProvider.get();
  }

  private com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationPresenter getIDVerificationPresenter() {
    return new com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationPresenter(getCartManager());
  }

  private com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfiePresenter getTakeSelfiePresenter() {
    return new com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfiePresenter(getIDVerificationData(), dependencies.userInteractor());
  }

  private com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemPresenter getCustomizeItemPresenter() {
    return new com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemPresenter();
  }

  private com.nortavo.neighborfavor.ui.order.menu.WebMenuPresenter getWebMenuPresenter() {
    return new com.nortavo.neighborfavor.ui.order.menu.WebMenuPresenter(dependencies.authService());
  }

  private com.nortavo.neighborfavor.ui.order.order_details.OrderEstimatePresenter getOrderEstimatePresenter() {
    return new com.nortavo.neighborfavor.ui.order.order_details.OrderEstimatePresenter(dependencies.cardManager(), dependencies.orderFavorInteractor(), getEstimateManager(), dependencies.legacyCartService());
  }

  private com.nortavo.neighborfavor.bl.order.EstimateManager getEstimateManager() {
    return new com.nortavo.neighborfavor.bl.order.EstimateManager(dependencies.sharedPreferences(), dependencies.gson());
  }

  private com.nortavo.neighborfavor.ui.order.order_details.OrderReviewPresenter getOrderReviewPresenter() {
    return com.nortavo.neighborfavor.ui.order.order_details.OrderReviewPresenter_Factory.newInstance(getSessionRepository(), dependencies.cardManager(), dependencies.merchantManager(), getActiveMarketProvider(), dependencies.orderFavorInteractor(), getCodeRepository(), getEstimateManager(), getWarningsRepository(), getFeatureFlagInteractor(), getCartManager(), dependencies.locationManager(), dependencies.analyticsEventManager(), getABManager(), dependencies.sharedPreferences(), getFavorToPrettyFavorTransformer());
  }

  private com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferencePresenter getShoppingPreferencePresenter() {
    return new com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferencePresenter(dependencies.merchantRepository(), dependencies.updateCartPropertiesUseCase());
  }

  private com.nortavo.neighborfavor.ui.rate.RateFavorPresenter getRateFavorPresenter() {
    return new com.nortavo.neighborfavor.ui.rate.RateFavorPresenter(dependencies.donationRepository(), dependencies.favorManager());
  }

  private com.nortavo.neighborfavor.ui.main.catalog.interactors.GetUserFavorCountInteractor getGetUserFavorCountInteractor() {
    return new com.nortavo.neighborfavor.ui.main.catalog.interactors.GetUserFavorCountInteractor(dependencies.favorAuthKeyProvider(), getFavorRepository());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor> upsertPushTokenInteractorProvider;

  private com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor getUpsertPushTokenInteractor() {
    return upsertPushTokenInteractorProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.push.PushUpserter> pushUpserterProvider;

  private com.nortavo.neighborfavor.io.push.PushUpserter getPushUpserter() {
    return pushUpserterProvider.get();
  }

  private com.nortavo.neighborfavor.network.interactor.DeviceInteractor getDeviceInteractor() {
    return new com.nortavo.neighborfavor.network.interactor.DeviceInteractor(dependencies.coreService(), dependencies.sharedPreferences(), getSessionRepository());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager> brazeInAppMessageManagerProvider;

  private com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager getBrazeInAppMessageManager() {
    return brazeInAppMessageManagerProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.navigation.BrazeModalListener> brazeModalListenerProvider;

  private com.nortavo.neighborfavor.navigation.BrazeModalListener getBrazeModalListener() {
    return brazeModalListenerProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.navigation.DeeplinkRouter> deeplinkRouterProvider;

  private com.nortavo.neighborfavor.navigation.DeeplinkRouter getDeeplinkRouter() {
    return deeplinkRouterProvider.get();
  }

  private com.nortavo.neighborfavor.feature.displayContent.DiscoverPresenter getDiscoverPresenter() {
    return new com.nortavo.neighborfavor.feature.displayContent.DiscoverPresenter(getFetchSpotlightInteractor(), dependencies.merchantRepository(), getSessionRepository(), getOrderInteractor(), dependencies.categoryByIdInteractor(), getDeeplinkRouter(), dependencies.branchService(), dependencies.preAskEtaInteractor());
  }

  private com.nortavo.neighborfavor.bl.spotlight.interactors.FetchSpotlightInteractor getFetchSpotlightInteractor() {
    return new com.nortavo.neighborfavor.bl.spotlight.interactors.FetchSpotlightInteractor(dependencies.favorAuthKeyProvider(), dependencies.locationProvider(), getSpotlightRepository());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.spotlight.SpotlightRepository> spotlightRepositoryProvider;

  private com.nortavo.neighborfavor.io.repositories.spotlight.SpotlightRepository getSpotlightRepository() {
    return spotlightRepositoryProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager> discoverEtaManagerProvider;

  private com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager getDiscoverEtaManager() {
    return discoverEtaManagerProvider.get();
  }

  private com.nortavo.neighborfavor.ui.order.search_screen.SearchPresenter getSearchPresenter() {
    return new com.nortavo.neighborfavor.ui.order.search_screen.SearchPresenter(getSearchInteractor(), getDiscoverRepository(), getSessionRepository(), dependencies.categoryByIdInteractor(), getOrderInteractor(), dependencies.preAskEtaInteractor());
  }

  private com.nortavo.neighborfavor.ui.main.catalog.interactors.SearchInteractor getSearchInteractor() {
    return new com.nortavo.neighborfavor.ui.main.catalog.interactors.SearchInteractor(dependencies.favorAuthKeyProvider(), dependencies.locationProvider(), getSearchRepository());
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.bl.search.SearchRepository> searchRepositoryProvider;

  private com.nortavo.neighborfavor.bl.search.SearchRepository getSearchRepository() {
    return searchRepositoryProvider.get();
  }

  private com.nortavo.neighborfavor.bl.analytics.LegacyImpressionsManager getLegacyImpressionsManager() {
    return new com.nortavo.neighborfavor.bl.analytics.LegacyImpressionsManager(dependencies.analyticsEventManager(), getUuidGenerator());
  }

  private com.nortavo.neighborfavor.bl.analytics.ImpressionsManager getImpressionsManager() {
    return new com.nortavo.neighborfavor.bl.analytics.ImpressionsManager(dependencies.analyticsEventManager(), getUuidGenerator());
  }

  private com.brivodor.delivery.shared.core.utils.UuidGenerator getUuidGenerator() {
    return new com.brivodor.delivery.shared.core.utils.UuidGenerator();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager> searchEtaManagerProvider;

  private com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager getSearchEtaManager() {
    return searchEtaManagerProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.ui.order.menu.interactors.MealsForMerchantInteractor> mealsForMerchantInteractorProvider;

  private com.nortavo.neighborfavor.ui.order.menu.interactors.MealsForMerchantInteractor getMealsForMerchantInteractor() {
    return mealsForMerchantInteractorProvider.get();
  }

  private dagger.internal.Provider<com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository> menuRepositoryProvider;

  private com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository getMenuRepository() {
    return menuRepositoryProvider.get();
  }

  private com.nortavo.neighborfavor.ui.main.catalog.interactors.CartUpdateInteractor getCartUpdateInteractor() {
    return new com.nortavo.neighborfavor.ui.main.catalog.interactors.CartUpdateInteractor(dependencies.locationProvider(), dependencies.favorAuthKeyProvider(), dependencies.cartService());
  }

  @Override
  public void inject(com.nortavo.neighborfavor.FavorApp target) {
    injectFavorApp(target);
  }

  private com.nortavo.neighborfavor.FavorApp injectFavorApp(com.nortavo.neighborfavor.FavorApp instance) {
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectFavorAuthKeyProvider(instance, dependencies.favorAuthKeyProvider());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectFavorLoginManager(instance, dependencies.favorLoginManager());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectFeatureFlagManager(instance, dependencies.featureFlagManager());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectFeatureFlagMultiContextCreator(instance, getFeatureFlagMultiContextCreator());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectChatManager(instance, dependencies.chatManager());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectFavorRequestInterceptor(instance, dependencies.favorRequestInterceptor());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectFavorNotificationManager(instance, dependencies.favorNotificationManager());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectAldabex(instance, dependencies.aldabex());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectFeatureInitializers(instance, dependencies.set());
    com.nortavo.neighborfavor.FavorApp_MembersInjector.injectBrazeManager(instance, dependencies.brazeManager());
    return instance;
  }

  @Override
  public void inject(com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver target) {
    injectAppboyBroadcastReceiver(target);
  }

  private com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver injectAppboyBroadcastReceiver(com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver instance) {
    com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_MembersInjector.injectFavorAuthKeyProvider(instance, dependencies.favorAuthKeyProvider());
    com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_MembersInjector.injectFavorRequestInterceptor(instance, dependencies.favorRequestInterceptor());
    com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_MembersInjector.injectNetworkCacheInteractor(instance, dependencies.networkCacheInteractor());
    com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
    com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_MembersInjector.injectBranchValidator(instance, dependencies.branchUrlValidator());
    return instance;
  }

  @Override
  public void inject(com.nortavo.neighborfavor.io.push.PushMessagingService target) {
    injectPushMessagingService(target);
  }

  private com.nortavo.neighborfavor.io.push.PushMessagingService injectPushMessagingService(com.nortavo.neighborfavor.io.push.PushMessagingService instance) {
    return instance;
  }

  @Override
  public SessionComponent plus(SessionModule module) {
    Preconditions.checkNotNull(module);
    return new SessionComponentImpl(module);
  }

  private final class SessionComponentImpl implements SessionComponent {
    private final SessionModule sessionModule;

    private SessionComponentImpl(SessionModule sessionModuleParam) {
      this.sessionModule = sessionModuleParam;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.FavorApp.AppSessionDependencies target) {
      injectAppSessionDependencies(target);
    }

    private com.nortavo.neighborfavor.FavorApp.AppSessionDependencies injectAppSessionDependencies(com.nortavo.neighborfavor.FavorApp.AppSessionDependencies instance) {
      com.nortavo.neighborfavor.FavorApp_AppSessionDependencies_MembersInjector.injectCreateAnonymousSessionInteractor(instance, getCreateAnonymousSessionInteractor());
      com.nortavo.neighborfavor.FavorApp_AppSessionDependencies_MembersInjector.injectFavorAnonymousRequestInterceptor(instance, dependencies.favorAnonymousRequestInterceptor());
      com.nortavo.neighborfavor.FavorApp_AppSessionDependencies_MembersInjector.injectFavorRequestInterceptor(instance, dependencies.favorRequestInterceptor());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity target) {
      injectEnableBiometricsActivity(target);
    }

    private com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity injectEnableBiometricsActivity(com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment target) {
      injectCreateAccountFragment(target);
    }

    private com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment injectCreateAccountFragment(com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment instance) {
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment_MembersInjector.injectLaunchDelegate(instance, dependencies.entryOrderFlowInteractor());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment_MembersInjector.injectOrderFlowInteractor(instance, getOrderFlowInteractor());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment_MembersInjector.injectFacebookAuthPresenter(instance, getFacebookAuthPresenter());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment_MembersInjector.injectCreateAccountPresenter(instance, getCreateAccountPresenter());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment_MembersInjector.injectBiometricsPresenter(instance, getBiometricsPresenter());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment target) {
      injectCreateAccountPersonalInfoFragment(target);
    }

    private com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment injectCreateAccountPersonalInfoFragment(com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment instance) {
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment_MembersInjector.injectLaunchDelegate(instance, dependencies.entryOrderFlowInteractor());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment_MembersInjector.injectCreateAccountPersonalInfoPresenter(instance, getCreateAccountPersonalInfoPresenter());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment_MembersInjector.injectFacebookSignUpPresenter(instance, getFacebookSignUpPersonalInfoPresenter());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment_MembersInjector.injectDeeplinkManager(instance, getDeeplinkManager());
      com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment_MembersInjector.injectBiometricsPresenter(instance, getBiometricsPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment target) {
      injectForgotPasswordFragment(target);
    }

    private com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment injectForgotPasswordFragment(com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment instance) {
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
      com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment_MembersInjector.injectForgotPasswordPresenter(instance, getForgotPasswordPresenter());
      com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment_MembersInjector.injectWarningUtil(instance, dependencies.warningUtil());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment target) {
      injectLoginFragment(target);
    }

    private com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment injectLoginFragment(com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment instance) {
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
      com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment_MembersInjector.injectLaunchDelegate(instance, dependencies.entryOrderFlowInteractor());
      com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment_MembersInjector.injectFacebookAuthPresenter(instance, getFacebookAuthPresenter());
      com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment_MembersInjector.injectLoginDecorator(instance, ReleaseApplicationModule_ProvideReleaseLoginDecoratorFactory.provideReleaseLoginDecorator(releaseApplicationModule));
      com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment_MembersInjector.injectBiometricsPresenter(instance, getBiometricsPresenter());
      com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment target) {
      injectLoginMfaFragment(target);
    }

    private com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment injectLoginMfaFragment(com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment instance) {
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
      com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment_MembersInjector.injectLoginMfaPresenter(instance, getLoginMfaPresenter());
      com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment_MembersInjector.injectBiometricsPresenter(instance, getBiometricsPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.donation.DonationEntryActivity target) {
      injectDonationEntryActivity(target);
    }

    private com.nortavo.neighborfavor.feature.donation.DonationEntryActivity injectDonationEntryActivity(com.nortavo.neighborfavor.feature.donation.DonationEntryActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.feature.donation.DonationEntryActivity_MembersInjector.injectPresenter(instance, getDonationEntryPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.donation.DonationPromptActivity target) {
      injectDonationPromptActivity(target);
    }

    private com.nortavo.neighborfavor.feature.donation.DonationPromptActivity injectDonationPromptActivity(com.nortavo.neighborfavor.feature.donation.DonationPromptActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.feature.donation.DonationPromptActivity_MembersInjector.injectDonationRepository(instance, dependencies.donationRepository());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity target) {
      injectDonationSuccessActivity(target);
    }

    private com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity injectDonationSuccessActivity(com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity_MembersInjector.injectDonationRepository(instance, dependencies.donationRepository());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.onboarding.LaunchActivity target) {
      injectLaunchActivity(target);
    }

    private com.nortavo.neighborfavor.feature.onboarding.LaunchActivity injectLaunchActivity(com.nortavo.neighborfavor.feature.onboarding.LaunchActivity instance) {
      com.nortavo.neighborfavor.feature.onboarding.LaunchActivity_MembersInjector.injectAppReadyGate(instance, dependencies.appReadyGate());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity target) {
      injectChangePhoneNumberActivity(target);
    }

    private com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity injectChangePhoneNumberActivity(com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity_MembersInjector.injectPresenter(instance, getChangePhoneNumberPresenter());
      com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity_MembersInjector.injectWarningUtil(instance, dependencies.warningUtil());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationActivity target) {
      injectPhoneVerificationActivity(target);
    }

    private com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationActivity injectPhoneVerificationActivity(com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationActivity_MembersInjector.injectPhoneVerificationPresenter(instance, getPhoneVerificationPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity target) {
      injectPhysicalReceiptActivity(target);
    }

    private com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity injectPhysicalReceiptActivity(com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity target) {
      injectOrderSummaryActivity(target);
    }

    private com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity injectOrderSummaryActivity(com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryActivity_MembersInjector.injectPresenter(instance, getOrderSummaryPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity target) {
      injectSearchAddressActivity(target);
    }

    private com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity injectSearchAddressActivity(com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity_MembersInjector.injectSearchAddressPresenter(instance, getSearchAddressPresenter());
      com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity_MembersInjector.injectCartManager(instance, getCartManager());
      com.nortavo.neighborfavor.ui.address.change_address.SearchAddressActivity_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity target) {
      injectAddressDetailActivity(target);
    }

    private com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity injectAddressDetailActivity(com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity target) {
      injectSavedAddressActivity(target);
    }

    private com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity injectSavedAddressActivity(com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity_MembersInjector.injectSavedAddressPresenter(instance, getSavedAddressPresenter());
      com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity_MembersInjector.injectWarningUtil(instance, dependencies.warningUtil());
      com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity_MembersInjector.injectDialogUtilProvider(instance, dependencies.dialogUtilProvider());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity target) {
      injectWhereAreYouActivity(target);
    }

    private com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity injectWhereAreYouActivity(com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.details.OrderDetailsActivity target) {
      injectOrderDetailsActivity(target);
    }

    private com.nortavo.neighborfavor.ui.details.OrderDetailsActivity injectOrderDetailsActivity(com.nortavo.neighborfavor.ui.details.OrderDetailsActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_MembersInjector.injectPresenter(instance, getOrderDetailsPresenter());
      com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_MembersInjector.injectOrderInteractor(instance, dependencies.orderInteractorImpl2());
      com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_MembersInjector.injectHelpNavigation(instance, dependencies.helpNavigation());
      com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_MembersInjector.injectFavorBottomSheetContactMenu(instance, getFavorBottomSheetContactMenu());
      com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_MembersInjector.injectMakeRightNavigation(instance, dependencies.makeRightNavigation());
      com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_MembersInjector.injectMakeRightScreenTracker(instance, dependencies.makeRightScreenTracker());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.entry.PermissionsActivity target) {
      injectPermissionsActivity(target);
    }

    private com.nortavo.neighborfavor.ui.entry.PermissionsActivity injectPermissionsActivity(com.nortavo.neighborfavor.ui.entry.PermissionsActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.entry.PermissionsActivity_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity target) {
      injectPromotionActivity(target);
    }

    private com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity injectPromotionActivity(com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.entry.landing.LandingActivity target) {
      injectLandingActivity(target);
    }

    private com.nortavo.neighborfavor.ui.entry.landing.LandingActivity injectLandingActivity(com.nortavo.neighborfavor.ui.entry.landing.LandingActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment target) {
      injectFavorCancelledFragment(target);
    }

    private com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment injectFavorCancelledFragment(com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment instance) {
      com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment_MembersInjector.injectCardManager(instance, dependencies.cardManager());
      com.nortavo.neighborfavor.ui.favor.FavorCancelledFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.favor.FavorStatusActivity target) {
      injectFavorStatusActivity(target);
    }

    private com.nortavo.neighborfavor.ui.favor.FavorStatusActivity injectFavorStatusActivity(com.nortavo.neighborfavor.ui.favor.FavorStatusActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectAddCampaignCodeToFavorInteractor(instance, getAddCampaignCodeToFavorInteractor());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectCardManager(instance, dependencies.cardManager());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectFetchFavor(instance, dependencies.fetchFavorInteractor());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectFavorToPrettyFavorTransformer(instance, getFavorToPrettyFavorTransformer());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectBus(instance, getBus());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectReorderFavor(instance, getReorderFavorInteractor());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectPayFavor(instance, getPayFavor());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectDonationRepository(instance, dependencies.donationRepository());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectIdVerificationData(instance, getIDVerificationData());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectFavorRepository(instance, getFavorRepository());
      com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector.injectOrderInteractor(instance, getOrderInteractor());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.favor.FavorStatusFragment target) {
      injectFavorStatusFragment(target);
    }

    private com.nortavo.neighborfavor.ui.favor.FavorStatusFragment injectFavorStatusFragment(com.nortavo.neighborfavor.ui.favor.FavorStatusFragment instance) {
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
      com.nortavo.neighborfavor.ui.favor.FavorStatusFragment_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.favor.TipActivity target) {
      injectTipActivity(target);
    }

    private com.nortavo.neighborfavor.ui.favor.TipActivity injectTipActivity(com.nortavo.neighborfavor.ui.favor.TipActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity target) {
      injectFavorCancellationActivity(target);
    }

    private com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity injectFavorCancellationActivity(com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity_MembersInjector.injectFavorRepository(instance, getFavorRepository());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment target) {
      injectPayFavorFragment(target);
    }

    private com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment injectPayFavorFragment(com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment instance) {
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
      com.nortavo.neighborfavor.ui.favor.pay.PayFavorFragment_MembersInjector.injectPresenter(instance, getPayFavorPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity target) {
      injectHelpTopicDetailsActivity(target);
    }

    private com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity injectHelpTopicDetailsActivity(com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity_MembersInjector.injectFavorBottomSheetContactMenu(instance, getFavorBottomSheetContactMenu());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.help.HelpTopicsActivity target) {
      injectHelpTopicsActivity(target);
    }

    private com.nortavo.neighborfavor.ui.help.HelpTopicsActivity injectHelpTopicsActivity(com.nortavo.neighborfavor.ui.help.HelpTopicsActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, dependencies.loyaltyNavigation());
      com.nortavo.neighborfavor.ui.help.HelpTopicsActivity_MembersInjector.injectPresenter(instance, getHelpPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity target) {
      injectAllCategoriesActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity injectAllCategoriesActivity(com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, dependencies.loyaltyNavigation());
      com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity_MembersInjector.injectCategoryInteractor(instance, dependencies.categoryByIdInteractor());
      com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity_MembersInjector.injectOriginTracker(instance, getFavorOriginTracker());
      com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity_MembersInjector.injectImpressionsManager(instance, getImpressionsManager());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment target) {
      injectMyFavorsFragment(target);
    }

    private com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment injectMyFavorsFragment(com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment instance) {
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
      com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment_MembersInjector.injectPresenter(instance, getMyFavorsPresenter());
      com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment_MembersInjector.injectFavorOriginTracker(instance, getFavorOriginTracker());
      com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment_MembersInjector.injectBus(instance, getBus());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity target) {
      injectZoneMapActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity injectZoneMapActivity(com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity_MembersInjector.injectPresenter(instance, getZoneMapPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.ProfileActivity target) {
      injectProfileActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.ProfileActivity injectProfileActivity(com.nortavo.neighborfavor.ui.main.profile.ProfileActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.ProfileActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
      com.nortavo.neighborfavor.ui.main.profile.ProfileActivity_MembersInjector.injectAldabex(instance, dependencies.aldabex());
      com.nortavo.neighborfavor.ui.main.profile.ProfileActivity_MembersInjector.injectLoyaltyNavigation(instance, dependencies.loyaltyNavigation());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity target) {
      injectCreditsActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity injectCreditsActivity(com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity_MembersInjector.injectCodeRepository(instance, getCodeRepository());
      com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity_MembersInjector.injectCreditsPresenter(instance, getCreditsPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity target) {
      injectGiftCardActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity injectGiftCardActivity(com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity_MembersInjector.injectPresenter(instance, getGiftCardPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPurchasedActivity target) {
      injectGiftCardPurchasedActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPurchasedActivity injectGiftCardPurchasedActivity(com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPurchasedActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewActivity target) {
      injectGiftCardReviewActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewActivity injectGiftCardReviewActivity(com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewActivity_MembersInjector.injectPresenter(instance, getGiftCardReviewPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.help.HelpActivity target) {
      injectHelpActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.help.HelpActivity injectHelpActivity(com.nortavo.neighborfavor.ui.main.profile.help.HelpActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.help.HelpActivity_MembersInjector.injectBuildConfig(instance, dependencies.appBuildConfigData());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity target) {
      injectProfileHelpActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity injectProfileHelpActivity(com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity_MembersInjector.injectFeatureFlagManager(instance, dependencies.featureFlagManager());
      com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity_MembersInjector.injectHelpNavigation(instance, dependencies.helpNavigation());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity target) {
      injectProfileHelpFAQActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity injectProfileHelpFAQActivity(com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment target) {
      injectProfileHelpFragment(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment injectProfileHelpFragment(com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment instance) {
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
      com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment_MembersInjector.injectPresenter(instance, getProfileHelpPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity target) {
      injectProfileHelpHoursActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity injectProfileHelpHoursActivity(com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity target) {
      injectPaymentMethodsActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity injectPaymentMethodsActivity(com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity_MembersInjector.injectPresenter(instance, getPaymentMethodsPresenter());
      com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity_MembersInjector.injectWarningUtil(instance, dependencies.warningUtil());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity target) {
      injectPaymentMethodsAddCardActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity injectPaymentMethodsAddCardActivity(com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector.injectPresenter(instance, getAddCardPresenter());
      com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector.injectCardIoManager(instance, dependencies.cardIoManager());
      com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector.injectFetchSessionLocation(instance, dependencies.fetchSessionLocation());
      com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector.injectLocationProvider(instance, dependencies.locationProvider());
      com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector.injectCardCountInteractor(instance, getCardCountInteractor());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity target) {
      injectPaymentMethodsEditCardActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity injectPaymentMethodsEditCardActivity(com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity_MembersInjector.injectCardManager(instance, dependencies.cardManager());
      com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsEditCardActivity_MembersInjector.injectPresenter(instance, getPaymentMethodsPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity target) {
      injectEditPhoneNumberActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity injectEditPhoneNumberActivity(com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberActivity_MembersInjector.injectPresenter(instance, getEditPhoneNumberPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity target) {
      injectPersonalInfoActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity injectPersonalInfoActivity(com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoActivity_MembersInjector.injectPresenter(instance, getPersonalInfoPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity target) {
      injectShareActivity(target);
    }

    private com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity injectShareActivity(com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity_MembersInjector.injectPresenter(instance, getSharePresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.OrderAddCardActivity target) {
      injectOrderAddCardActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.OrderAddCardActivity injectOrderAddCardActivity(com.nortavo.neighborfavor.ui.order.OrderAddCardActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector.injectPresenter(instance, getAddCardPresenter());
      com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector.injectCardIoManager(instance, dependencies.cardIoManager());
      com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector.injectFetchSessionLocation(instance, dependencies.fetchSessionLocation());
      com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector.injectLocationProvider(instance, dependencies.locationProvider());
      com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector.injectCardCountInteractor(instance, getCardCountInteractor());
      com.nortavo.neighborfavor.ui.order.OrderAddCardActivity_MembersInjector.injectCardManager(instance, dependencies.cardManager());
      com.nortavo.neighborfavor.ui.order.OrderAddCardActivity_MembersInjector.injectOrderFlowUseCase(instance, dependencies.orderFlowUseCase());
      com.nortavo.neighborfavor.ui.order.OrderAddCardActivity_MembersInjector.injectIdVerificationData(instance, dependencies.iDVerificationData());
      com.nortavo.neighborfavor.ui.order.OrderAddCardActivity_MembersInjector.injectWarningUtil(instance, dependencies.warningUtil());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.id_verification.CameraAccessRequiredActivity target) {
      injectCameraAccessRequiredActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.id_verification.CameraAccessRequiredActivity injectCameraAccessRequiredActivity(com.nortavo.neighborfavor.ui.order.id_verification.CameraAccessRequiredActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.id_verification.CameraAccessRequiredActivity_MembersInjector.injectCartManager(instance, getCartManager());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity target) {
      injectCameraActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity injectCameraActivity(com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity_MembersInjector.injectDisplayMetrics(instance, dependencies.displayMetrics());
      com.nortavo.neighborfavor.ui.order.id_verification.CameraActivity_MembersInjector.injectIdVerificationData(instance, getIDVerificationData());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity target) {
      injectIDFrontPictureActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity injectIDFrontPictureActivity(com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity_MembersInjector.injectIdVerificationData(instance, getIDVerificationData());
      com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity_MembersInjector.injectDisplayMetrics(instance, dependencies.displayMetrics());
      com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity_MembersInjector.injectCartManager(instance, getCartManager());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity target) {
      injectIDUploadedActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity injectIDUploadedActivity(com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity_MembersInjector.injectIdVerificationData(instance, getIDVerificationData());
      com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity_MembersInjector.injectCartManager(instance, getCartManager());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity target) {
      injectIDVerificationRequiredActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity injectIDVerificationRequiredActivity(com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity_MembersInjector.injectPresenter(instance, getIDVerificationPresenter());
      com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity_MembersInjector.injectCartManager(instance, getCartManager());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity target) {
      injectTakeSelfieActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity injectTakeSelfieActivity(com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity_MembersInjector.injectIdVerificationData(instance, getIDVerificationData());
      com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity_MembersInjector.injectPresenter(instance, getTakeSelfiePresenter());
      com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity_MembersInjector.injectDisplayMetrics(instance, dependencies.displayMetrics());
      com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity_MembersInjector.injectCartManager(instance, getCartManager());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity target) {
      injectCustomizeItemActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity injectCustomizeItemActivity(com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity_MembersInjector.injectPresenter(instance, getCustomizeItemPresenter());
      com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity_MembersInjector.injectCartManager(instance, getCartManager());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity target) {
      injectWebMenuActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity injectWebMenuActivity(com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.menu.WebMenuActivity_MembersInjector.injectPresenter(instance, getWebMenuPresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity target) {
      injectOrderEstimateActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity injectOrderEstimateActivity(com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity_MembersInjector.injectPresenter(instance, getOrderEstimatePresenter());
      com.nortavo.neighborfavor.ui.order.order_details.OrderEstimateActivity_MembersInjector.injectCartManager(instance, getCartManager());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity target) {
      injectOrderReviewActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity injectOrderReviewActivity(com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity_MembersInjector.injectPresenter(instance, getOrderReviewPresenter());
      com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity_MembersInjector.injectActiveMarketProvider(instance, getActiveMarketProvider());
      com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity_MembersInjector.injectEstimateManager(instance, getEstimateManager());
      com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity_MembersInjector.injectNetworkCacheHandler(instance, dependencies.networkCacheHandler());
      com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity_MembersInjector.injectWarningsRepository(instance, getWarningsRepository());
      com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity_MembersInjector.injectIdVerificationData(instance, getIDVerificationData());
      com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity_MembersInjector.injectCartManager(instance, getCartManager());
      com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity target) {
      injectShoppingPreferenceActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity injectShoppingPreferenceActivity(com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity_MembersInjector.injectShoppingPreferencePresenter(instance, getShoppingPreferencePresenter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.warning.GroceryWarningActivity target) {
      injectGroceryWarningActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.warning.GroceryWarningActivity injectGroceryWarningActivity(com.nortavo.neighborfavor.ui.order.warning.GroceryWarningActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity target) {
      injectNewWarningActivity(target);
    }

    private com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity injectNewWarningActivity(com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity_MembersInjector.injectHomeNavigation(instance, dependencies.homeNavigation());
      com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity_MembersInjector.injectMenuNavigationRouter(instance, dependencies.menuNavigationRouter());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.rate.RateFavorActivity target) {
      injectRateFavorActivity(target);
    }

    private com.nortavo.neighborfavor.ui.rate.RateFavorActivity injectRateFavorActivity(com.nortavo.neighborfavor.ui.rate.RateFavorActivity instance) {
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
      com.nortavo.neighborfavor.ui.rate.RateFavorActivity_MembersInjector.injectDonationRepository(instance, dependencies.donationRepository());
      com.nortavo.neighborfavor.ui.rate.RateFavorActivity_MembersInjector.injectLpcDataStore(instance, dependencies.lpcDataStore());
      return instance;
    }

    @Override
    public void inject(com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment target) {
      injectRateLeadingIndicatorFragment(target);
    }

    private com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment injectRateLeadingIndicatorFragment(com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment instance) {
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
      com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
      com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment_MembersInjector.injectPresenter(instance, getRateFavorPresenter());
      return instance;
    }

    @Override
    public com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodComponent plus(com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModule earnFreeFoodModule) {
      Preconditions.checkNotNull(earnFreeFoodModule);
      return new EarnFreeFoodComponentImpl(earnFreeFoodModule);
    }

    @Override
    public com.nortavo.neighborfavor.ui.main.catalog.CatalogComponent plus(com.nortavo.neighborfavor.ui.main.catalog.interactors.CatalogModule catalogModule) {
      Preconditions.checkNotNull(catalogModule);
      return new CatalogComponentImpl(catalogModule);
    }

    @Override
    public com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListComponent plus(com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListModule merchantListModule) {
      Preconditions.checkNotNull(merchantListModule);
      return new MerchantListComponentImpl(merchantListModule);
    }

    @Override
    public com.nortavo.neighborfavor.ui.order.menu.interactors.MenuComponent plus(com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule menuModule) {
      Preconditions.checkNotNull(menuModule);
      return new MenuComponentImpl(menuModule);
    }

    private final class EarnFreeFoodComponentImpl implements com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodComponent {
      private final com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModule earnFreeFoodModule;

      private EarnFreeFoodComponentImpl(com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModule earnFreeFoodModule) {
        this.earnFreeFoodModule = earnFreeFoodModule;
      }

      @Override
      public void inject(com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModal target) {
        injectEarnFreeFoodModal(target);
      }

      private com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModal injectEarnFreeFoodModal(com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModal instance) {
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
        com.nortavo.neighborfavor.ui.favor.earn_free_food_modal.EarnFreeFoodModal_MembersInjector.injectFetchShareInteractor(instance, getFetchShareInteractor());
        return instance;
      }

    }

    private final class CatalogComponentImpl implements com.nortavo.neighborfavor.ui.main.catalog.CatalogComponent {
      private final com.nortavo.neighborfavor.ui.main.catalog.interactors.CatalogModule catalogModule;

      private CatalogComponentImpl(com.nortavo.neighborfavor.ui.main.catalog.interactors.CatalogModule catalogModule) {
        this.catalogModule = catalogModule;
      }

      @Override
      public void inject(com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity target) {
        injectMainPagerActivity(target);
      }

      private com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity injectMainPagerActivity(com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity instance) {
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
        com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity_MembersInjector.injectFavorsCountInteractor(instance, getGetUserFavorCountInteractor());
        com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity_MembersInjector.injectOrderInteractor(instance, getOrderInteractor());
        com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity_MembersInjector.injectPushTokenInteractor(instance, getUpsertPushTokenInteractor());
        com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity_MembersInjector.injectAbManager(instance, getABManager());
        com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity_MembersInjector.injectDeviceInteractor(instance, getDeviceInteractor());
        return instance;
      }

      @Override
      public void inject(com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment target) {
        injectDiscoverFragment(target);
      }

      private com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment injectDiscoverFragment(com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment instance) {
        com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
        com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
        com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
        com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
        com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
        com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment_MembersInjector.injectBrazeInAppMessageManager(instance, getBrazeInAppMessageManager());
        com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment_MembersInjector.injectPresenter(instance, getDiscoverPresenter());
        com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment_MembersInjector.injectWarningsRepository(instance, getWarningsRepository());
        com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment_MembersInjector.injectFavorOriginTracker(instance, getFavorOriginTracker());
        com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment_MembersInjector.injectImpressionsManager(instance, getImpressionsManager());
        com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment_MembersInjector.injectDiscoverEtaManager(instance, getDiscoverEtaManager());
        return instance;
      }

      @Override
      public void inject(com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment target) {
        injectSearchFragment(target);
      }

      private com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment injectSearchFragment(com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment instance) {
        com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
        com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
        com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectAbManager(instance, getABManager());
        com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector.injectFeatureFlagInteractor(instance, getFeatureFlagInteractor());
        com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment_MembersInjector.injectPresenter(instance, getSearchPresenter());
        com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment_MembersInjector.injectFavorOriginTracker(instance, getFavorOriginTracker());
        com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment_MembersInjector.injectImpressionsManager(instance, getLegacyImpressionsManager());
        com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment_MembersInjector.injectSearchEtaManager(instance, getSearchEtaManager());
        return instance;
      }

    }

    private final class MerchantListComponentImpl implements com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListComponent {
      private final com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListModule merchantListModule;

      private MerchantListComponentImpl(com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListModule merchantListModule) {
        this.merchantListModule = merchantListModule;
      }

      @Override
      public void inject(com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity target) {
        injectMerchantListActivity(target);
      }

      private com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity injectMerchantListActivity(com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity instance) {
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
        com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, dependencies.loyaltyNavigation());
        com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity_MembersInjector.injectCweNavigation(instance, dependencies.cweNavigation());
        return instance;
      }

    }

    private final class MenuComponentImpl implements com.nortavo.neighborfavor.ui.order.menu.interactors.MenuComponent {
      private final com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule menuModule;

      private MenuComponentImpl(com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule menuModule) {
        this.menuModule = menuModule;
      }

      @Override
      public void inject(com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity target) {
        injectNoMenuActivity(target);
      }

      private com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity injectNoMenuActivity(com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity instance) {
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
        com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity_MembersInjector.injectPresenter(instance, menuModule.providesMenuPresenter(getMealsForMerchantInteractor(), getOrderFlowInteractor(), getEstimateManager(), dependencies.merchantRepository(), getSessionRepository(), getCartManager(), getMenuRepository(), getCartUpdateInteractor()));
        com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity_MembersInjector.injectActiveMarketProvider(instance, getActiveMarketProvider());
        com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity_MembersInjector.injectIdVerificationData(instance, getIDVerificationData());
        com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity_MembersInjector.injectCartManager(instance, getCartManager());
        com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity_MembersInjector.injectSharedPreferences(instance, dependencies.sharedPreferences());
        return instance;
      }

      @Override
      public void inject(com.nortavo.neighborfavor.ui.order.item_modification.EditCartItemActivity target) {
        injectEditCartItemActivity(target);
      }

      private com.nortavo.neighborfavor.ui.order.item_modification.EditCartItemActivity injectEditCartItemActivity(com.nortavo.neighborfavor.ui.order.item_modification.EditCartItemActivity instance) {
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectViewContainer(instance, dependencies.viewContainer());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectSessionRepository(instance, dependencies.sessionRepository());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAbManager(instance, getABManager());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, dependencies.analyticsEventManager());
        com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, dependencies.firebaseAnalytics());
        com.nortavo.neighborfavor.ui.order.item_modification.EditCartItemActivity_MembersInjector.injectCartManager(instance, getCartManager());
        return instance;
      }

    }
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private FavorComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dependencies(FavorComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public FavorComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(dependencies, FavorComponent.Dependencies.class);
      return new DaggerFavorComponent(applicationModule, dependencies);
    }
  }
}
