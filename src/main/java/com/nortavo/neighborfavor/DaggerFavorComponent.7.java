package com.nortavo.neighborfavor;
import android.content.SharedPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform;
import com.nortavo.neighborfavor.bl.favors.FavorManager;
import com.nortavo.neighborfavor.bl.favors.interactors.PayFavor;
import com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity_MembersInjector;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.cardio.CardIoManager;
import com.nortavo.neighborfavor.io.repositories.CodeRepository;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.base.ViewContainer;
import com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.entry.NetworkInitializer;
import com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity;
import com.nortavo.neighborfavor.ui.entry.landing.LandingActivity;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity;
import com.nortavo.neighborfavor.ui.favor.FavorStatusActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancellationActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity;
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * Root object graph: holds one Provider per binding and serves field values to activities. Every
 * Provider field must be assigned before any inject method below runs. Otherwise the first get()
 * on an unset field throws NullPointerException while the activity is only half filled.
 */
public final class DaggerFavorComponent implements FavorComponent {
  private Provider<ABManager> aBManagerProvider;

  private Provider<AddCampaignCodeToFavorInteractor> addCampaignCodeToFavorInteractorProvider;

  private Provider<CardIoManager> cardIoManagerProvider;

  private Provider<CardManager> cardManagerProvider;

  private Provider<CodeRepository> codeRepositoryProvider;

  private Provider<DonationRepository> donationRepositoryProvider;

  private Provider<FavorManager> favorManagerProvider;

  private Provider<FavorRepository> favorRepositoryProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<FetchFavorInteractor> fetchFavorInteractorProvider;

  private Provider<FetchSessionLocation> fetchSessionLocationProvider;

  private Provider<IDVerificationData> iDVerificationDataProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<NetworkInitializer> networkInitializerProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<EntryOrderFlowInteractor> provideLaunchDelegateProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  private Provider<FirebaseAnalyticsPlatform> providesFirebaseAnalyticsPlatformProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<ViewContainer> viewContainerProvider;

  /**
   * Inner, non-static class, so every lookup of an app-wide binding goes through
   * DaggerFavorComponent.this. Only the three providers declared here belong to each
   * SessionComponentImpl instance. Two instances therefore never share these fields.
   */
  private final class SessionComponentImpl implements SessionComponent {
    /**
     * Session-level binding. It is read only by injectOrderAddCardActivity, through this rather
     * than the outer instance.
     */
    private Provider<CardCountInteractor> cardCountInteractorProvider;

    /**
     * Session-level binding. It is read only by injectFavorStatusActivity.
     */
    private Provider<PayFavor> payFavorProvider;

    /**
     * Session-level binding. It is read only by injectFavorStatusActivity.
     */
    private Provider<ReorderFavorInteractor> reorderFavorInteractorProvider;

    /**
     * BaseActivity members are set first, then the activity's own presenter. Code running in the
     * presenter setter can already rely on the five base fields.
     */
    private ChangePhoneNumberActivity injectChangePhoneNumberActivity(
        ChangePhoneNumberActivity instance) {
      // Each field takes a fresh get() call at injection time. Whether two activities end up with
      // the same ViewContainer is decided by the provider, not by this method.
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      // Analytics event manager comes from a method on the outer component, not from a Provider
      // field like its neighbours.
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      // Presenter comes from a method on this inner class, so it is resolved inside the session
      // graph rather than the root one.
      ChangePhoneNumberActivity_MembersInjector.injectPresenter(
          instance, getChangePhoneNumberPresenter());
      // Returns the same object it was given, already filled, so callers can inject and use it in
      // one expression.
      return instance;
    }

    /**
     * No BaseActivity_MembersInjector calls here, unlike every other method in this class.
     * LaunchActivity receives none of the ViewContainer, SessionRepository or FirebaseAnalytics
     * fields. It receives only the ten members listed, including its own AbManager and
     * AnalyticsEventManager.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectLaunchDelegate(
          instance, DaggerFavorComponent.this.provideLaunchDelegateProvider.get());
      LaunchActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      LaunchActivity_MembersInjector.injectFeatureFlagInteractor(
          instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
      LaunchActivity_MembersInjector.injectNetworkInitializer(
          instance, DaggerFavorComponent.this.networkInitializerProvider.get());
      // Deeplink manager is obtained from an outer component method rather than a Provider field.
      LaunchActivity_MembersInjector.injectDeeplinkManager(
          instance, DaggerFavorComponent.this.getDeeplinkManager());
      LaunchActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      LaunchActivity_MembersInjector.injectFirebaseAnalyticsPlatform(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsPlatformProvider.get());
      LaunchActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      LaunchActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      LaunchActivity_MembersInjector.injectSharedPreferences(
          instance, DaggerFavorComponent.this.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Base members first, then the presenter, then IdVerificationData.
     */
    private AddressDetailActivity injectAddressDetailActivity(AddressDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      AddressDetailActivity_MembersInjector.injectPresenter(instance, getAddressDetailPresenter());
      AddressDetailActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      return instance;
    }

    /**
     * Receives only the five BaseActivity members. Adding an own field to PromotionActivity
     * requires a matching call here.
     */
    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Receives only the five BaseActivity members, like PromotionActivity and LandingActivity.
     */
    private ProfileHelpActivity injectProfileHelpActivity(ProfileHelpActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Receives only the five BaseActivity members.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Base members, then the DonationRepository shared in shape with DonationSuccessActivity and
     * FavorStatusActivity.
     */
    private DonationPromptActivity injectDonationPromptActivity(DonationPromptActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      DonationPromptActivity_MembersInjector.injectDonationRepository(
          instance, DaggerFavorComponent.this.donationRepositoryProvider.get());
      return instance;
    }

    /**
     * Base members, then a presenter resolved inside this session graph.
     */
    private DonationEntryActivity injectDonationEntryActivity(DonationEntryActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      DonationEntryActivity_MembersInjector.injectPresenter(instance, getDonationEntryPresenter());
      return instance;
    }

    /**
     * Same shape as injectDonationPromptActivity: base members plus DonationRepository.
     */
    private DonationSuccessActivity injectDonationSuccessActivity(DonationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      DonationSuccessActivity_MembersInjector.injectDonationRepository(
          instance, DaggerFavorComponent.this.donationRepositoryProvider.get());
      return instance;
    }

    /**
     * CodeRepository is set before the presenter. Anything the presenter setter triggers can
     * already see the repository field.
     */
    private CreditsActivity injectCreditsActivity(CreditsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      CreditsActivity_MembersInjector.injectCodeRepository(
          instance, DaggerFavorComponent.this.codeRepositoryProvider.get());
      CreditsActivity_MembersInjector.injectCreditsPresenter(instance, getCreditsPresenter());
      return instance;
    }

    /**
     * Largest injection in this class. It mixes root-level bindings (DaggerFavorComponent.this)
     * with two session-level ones (this). A FavorStatusActivity can only be filled through a
     * SessionComponentImpl, never through the root component alone.
     */
    private FavorStatusActivity injectFavorStatusActivity(FavorStatusActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      FavorStatusActivity_MembersInjector.injectFavorManager(
          instance, DaggerFavorComponent.this.favorManagerProvider.get());
      FavorStatusActivity_MembersInjector.injectAddCampaignCodeToFavorInteractor(
          instance, DaggerFavorComponent.this.addCampaignCodeToFavorInteractorProvider.get());
      FavorStatusActivity_MembersInjector.injectCardManager(
          instance, DaggerFavorComponent.this.cardManagerProvider.get());
      FavorStatusActivity_MembersInjector.injectFetchFavor(
          instance, DaggerFavorComponent.this.fetchFavorInteractorProvider.get());
      FavorStatusActivity_MembersInjector.injectBus(
          instance, DaggerFavorComponent.this.provideBusProvider.get());
      // Session-level provider. Each SessionComponentImpl supplies its own reorder interactor
      // here.
      FavorStatusActivity_MembersInjector.injectReorderFavor(
          instance, this.reorderFavorInteractorProvider.get());
      // Session-level provider, resolved the same way as the reorder interactor above.
      FavorStatusActivity_MembersInjector.injectPayFavor(instance, this.payFavorProvider.get());
      FavorStatusActivity_MembersInjector.injectDonationRepository(
          instance, DaggerFavorComponent.this.donationRepositoryProvider.get());
      FavorStatusActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      FavorStatusActivity_MembersInjector.injectFavorRepository(
          instance, DaggerFavorComponent.this.favorRepositoryProvider.get());
      // Order interactor comes from an outer component method, not a Provider field.
      FavorStatusActivity_MembersInjector.injectOrderInteractor(
          instance, DaggerFavorComponent.this.getOrderInteractor());
      return instance;
    }

    /**
     * Base members, then FavorManager and the fetch interactor. These are the same two root
     * bindings FavorStatusActivity uses for these fields.
     */
    private FavorCancellationActivity injectFavorCancellationActivity(
        FavorCancellationActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      FavorCancellationActivity_MembersInjector.injectFavorManager(
          instance, DaggerFavorComponent.this.favorManagerProvider.get());
      FavorCancellationActivity_MembersInjector.injectFetchFavor(
          instance, DaggerFavorComponent.this.fetchFavorInteractorProvider.get());
      return instance;
    }

    /**
     * Three injector layers run in order: BaseActivity, then AddCardActivity, then
     * OrderAddCardActivity. A later layer's setter runs after an earlier one's, so its value is
     * the last one written.
     */
    private OrderAddCardActivity injectOrderAddCardActivity(OrderAddCardActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      // Presenter is set before the AddCardActivity collaborators below. A presenter setter that
      // reads those fields sees them unset.
      AddCardActivity_MembersInjector.injectPresenter(instance, getAddCardPresenter());
      // AbManager is set here a second time for this instance. The value comes from a separate
      // aBManagerProvider.get() call from the one in the BaseActivity layer.
      AddCardActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      AddCardActivity_MembersInjector.injectCardManager(
          instance, DaggerFavorComponent.this.cardManagerProvider.get());
      AddCardActivity_MembersInjector.injectCardIoManager(
          instance, DaggerFavorComponent.this.cardIoManagerProvider.get());
      AddCardActivity_MembersInjector.injectFetchSessionLocation(
          instance, DaggerFavorComponent.this.fetchSessionLocationProvider.get());
      AddCardActivity_MembersInjector.injectLocationProvider(
          instance, DaggerFavorComponent.this.locationProvider.get());
      // Only place the session-level card count provider is read.
      AddCardActivity_MembersInjector.injectCardCountInteractor(
          instance, this.cardCountInteractorProvider.get());
      // SessionRepository is fetched again for the AddCardActivity layer. Same provider as the
      // BaseActivity layer, separate get() call.
      AddCardActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      // CardManager is set once more at the OrderAddCardActivity layer, after the AddCardActivity
      // layer's call.
      OrderAddCardActivity_MembersInjector.injectCardManager(
          instance, DaggerFavorComponent.this.cardManagerProvider.get());
      // Order flow interactor comes from a method on this inner class. That puts it in the session
      // graph together with the card count interactor above.
      OrderAddCardActivity_MembersInjector.injectOrderFlowInteractor(
          instance, getOrderFlowInteractor());
      OrderAddCardActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      return instance;
    }
  }
}
