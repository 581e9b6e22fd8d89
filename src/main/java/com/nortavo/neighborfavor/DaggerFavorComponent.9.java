package com.nortavo.neighborfavor;

import android.util.DisplayMetrics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.base.ViewContainer;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity;
import com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPurchasedActivity;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewActivity;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.HelpActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity;
import com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity;
import com.nortavo.neighborfavor.ui.main.profile.share.ShareActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.IDFrontPictureActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.IDUploadedActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationRequiredActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity;
import com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfieActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity;
import com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.item_modification.CustomizeItemPresenter;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment;
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment_MembersInjector;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * Fills the fields of activities and fragments from the providers held below. Every provider field
 * must be set before any inject method runs, because each step calls get() on one of them and a
 * field still null throws NullPointerException partway through injection.
 */
public final class DaggerFavorComponent implements FavorComponent {
  private Provider<ViewContainer> viewContainerProvider;

  private Provider<ABManager> aBManagerProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<DisplayMetrics> provideDisplayMetricsProvider;

  private Provider<IDVerificationData> iDVerificationDataProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<DonationRepository> donationRepositoryProvider;

  private Provider<CardManager> cardManagerProvider;

  private Provider<CartManager> provideCartManagerProvider;

  /**
   * A non-static inner class, so it reads the outer component's providers through
   * DaggerFavorComponent.this. It shares the outer component's provider fields rather than holding
   * copies, and it can exist only together with a DaggerFavorComponent.
   */
  private final class SessionComponentImpl implements SessionComponent {

    /**
     * Activities get five base fields: view container, session repository, AB manager, analytics
     * event manager and Firebase Analytics. Every activity method below opens with the same five,
     * in the same order. The instance passed in is returned.
     */
    private ProfileHelpHoursActivity injectProfileHelpHoursActivity(
        ProfileHelpHoursActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(
          instance, DaggerFavorComponent.this.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      // The analytics event manager comes from a method on the outer component, not from a
      // provider field, and that method is called once per injection.
      BaseActivity_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(
          instance, DaggerFavorComponent.this.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Fragments get a different base set from activities. They receive no view container and no
     * Firebase Analytics, but they do receive a FeatureFlagInteractor. The fragment's own
     * presenter is set after the four base fields.
     */
    private ProfileHelpFragment injectProfileHelpFragment(ProfileHelpFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      ProfileHelpFragment_MembersInjector.injectPresenter(instance, getProfileHelpPresenter());
      return instance;
    }

    /**
     * Receives the five base activity fields and nothing else.
     */
    private ProfileHelpFAQActivity injectProfileHelpFAQActivity(ProfileHelpFAQActivity instance) {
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
     * Receives the five base activity fields and nothing else.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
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
     * After the base fields and the presenter, this fragment also receives the favor origin
     * tracker from the outer component and the Otto Bus from provideBusProvider.
     */
    private MyFavorsFragment injectMyFavorsFragment(MyFavorsFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      MyFavorsFragment_MembersInjector.injectPresenter(instance, getMyFavorsPresenter());
      MyFavorsFragment_MembersInjector.injectFavorOriginTracker(
          instance, DaggerFavorComponent.this.getFavorOriginTracker());
      MyFavorsFragment_MembersInjector.injectBus(instance, DaggerFavorComponent.this.provideBusProvider.get());
      return instance;
    }

    /**
     * The presenter is set after the base fields, from getGiftCardPresenter().
     */
    private GiftCardActivity injectGiftCardActivity(GiftCardActivity instance) {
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
      GiftCardActivity_MembersInjector.injectPresenter(instance, getGiftCardPresenter());
      return instance;
    }

    /**
     * The presenter is set after the base fields, from getGiftCardReviewPresenter().
     */
    private GiftCardReviewActivity injectGiftCardReviewActivity(GiftCardReviewActivity instance) {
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
      GiftCardReviewActivity_MembersInjector.injectPresenter(instance, getGiftCardReviewPresenter());
      return instance;
    }

    /**
     * The purchase confirmation screen takes no presenter, only the five base activity fields.
     */
    private GiftCardPurchasedActivity injectGiftCardPurchasedActivity(
        GiftCardPurchasedActivity instance) {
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
     * The presenter is set after the base fields, from getSharePresenter().
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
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
      ShareActivity_MembersInjector.injectPresenter(instance, getSharePresenter());
      return instance;
    }

    /**
     * The presenter is set after the base fields, from getZoneMapPresenter().
     */
    private ZoneMapActivity injectZoneMapActivity(ZoneMapActivity instance) {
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
      ZoneMapActivity_MembersInjector.injectPresenter(instance, getZoneMapPresenter());
      return instance;
    }

    /**
     * The presenter for this fragment is the one returned by getRateFavorPresenter().
     */
    private RateLeadingIndicatorFragment injectRateLeadingIndicatorFragment(
        RateLeadingIndicatorFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(
          instance, DaggerFavorComponent.this.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAbManager(
          instance, DaggerFavorComponent.this.aBManagerProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagInteractor(
          instance, DaggerFavorComponent.this.featureFlagInteractorProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(
          instance, DaggerFavorComponent.this.getAnalyticsEventManager());
      RateLeadingIndicatorFragment_MembersInjector.injectPresenter(
          instance, getRateFavorPresenter());
      return instance;
    }

    /**
     * No presenter is injected here. After the base fields, the activity receives the donation
     * repository and the card manager.
     */
    private RateFavorActivity injectRateFavorActivity(RateFavorActivity instance) {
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
      RateFavorActivity_MembersInjector.injectDonationRepository(
          instance, DaggerFavorComponent.this.donationRepositoryProvider.get());
      RateFavorActivity_MembersInjector.injectCardManager(
          instance, DaggerFavorComponent.this.cardManagerProvider.get());
      return instance;
    }

    /**
     * After the base fields, this activity receives its presenter and the cart manager.
     */
    private CustomizeItemActivity injectCustomizeItemActivity(CustomizeItemActivity instance) {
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
      // The presenter is built with new on every call, so each activity instance gets its own
      // CustomizeItemPresenter and none is shared between injections.
      CustomizeItemActivity_MembersInjector.injectPresenter(instance, new CustomizeItemPresenter());
      CustomizeItemActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * First screen of the ID verification flow. After the base fields it receives a presenter and
     * the cart manager, but no IDVerificationData.
     */
    private IDVerificationRequiredActivity injectIDVerificationRequiredActivity(
        IDVerificationRequiredActivity instance) {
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
      IDVerificationRequiredActivity_MembersInjector.injectPresenter(
          instance, getIDVerificationPresenter());
      IDVerificationRequiredActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * After the base fields it receives the verification data, display metrics and cart manager,
     * but no presenter.
     */
    private IDFrontPictureActivity injectIDFrontPictureActivity(IDFrontPictureActivity instance) {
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
      // IDFrontPictureActivity, TakeSelfieActivity and IDUploadedActivity all read
      // IDVerificationData from iDVerificationDataProvider. They share one object across the flow
      // only if that provider returns the same instance on each get().
      IDFrontPictureActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      IDFrontPictureActivity_MembersInjector.injectDisplayMetrics(
          instance, DaggerFavorComponent.this.provideDisplayMetricsProvider.get());
      IDFrontPictureActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * The only ID screen that takes both verification data and a presenter. They are set in this
     * order: verification data, presenter, display metrics, then cart manager.
     */
    private TakeSelfieActivity injectTakeSelfieActivity(TakeSelfieActivity instance) {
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
      TakeSelfieActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      TakeSelfieActivity_MembersInjector.injectPresenter(instance, getTakeSelfiePresenter());
      TakeSelfieActivity_MembersInjector.injectDisplayMetrics(
          instance, DaggerFavorComponent.this.provideDisplayMetricsProvider.get());
      TakeSelfieActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }

    /**
     * The last ID screen. After the base fields it receives the verification data and cart
     * manager, with no presenter and no display metrics.
     */
    private IDUploadedActivity injectIDUploadedActivity(IDUploadedActivity instance) {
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
      IDUploadedActivity_MembersInjector.injectIdVerificationData(
          instance, DaggerFavorComponent.this.iDVerificationDataProvider.get());
      IDUploadedActivity_MembersInjector.injectCartManager(
          instance, DaggerFavorComponent.this.provideCartManagerProvider.get());
      return instance;
    }
  }
}
