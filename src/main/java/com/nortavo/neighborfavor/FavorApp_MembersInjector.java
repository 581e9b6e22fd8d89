/*
 * Sets dependencies on a FavorApp by direct field assignment, with one static method per field.
 * Each method writes its argument straight into the matching field of the given instance with no
 * null check, so a null argument is stored as is, and calling a method twice keeps only the last
 * value. The methods share no state and need no call order among themselves, but each must run
 * before FavorApp code reads that field. Where the parameter is a javax.inject.Provider, the field
 * holds the provider, and the object is only obtained when the app calls get() on it.
 */
package com.nortavo.neighborfavor;

import android.content.SharedPreferences;

import com.brivodor.delivery.shared.chat.ChatManager;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer;
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.feature.braze.BrazeManager;
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService;
import com.nortavo.neighborfavor.features.cart.data.impl.CartManager;
import com.nortavo.neighborfavor.features.home.nav.data.api.HomeNavFeatureFlagsProvider;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.MmoOfferProvider;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.features.payment.data.impl.CreditCardStoreProvider;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMethodRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;
import com.nortavo.neighborfavor.utils.FavorNotificationManager;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.AmplitudeAnalyticsPlatform;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository;
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore;
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.tools.utils.AppReadyGate;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore;

import java.util.Set;
import javax.inject.Provider;

import okhttp3.Cache;

public final class FavorApp_MembersInjector {
  /**
   * Fields are written directly, so FavorApp must declare them accessible from this package. The
   * instance argument must not be null, or the assignment throws NullPointerException.
   */
  public static void injectAnalyticsEventManager(FavorApp instance,
      AnalyticsEventManager analyticsEventManager) {
    instance.analyticsEventManager = analyticsEventManager;
  }

  public static void injectFavorAuthKeyProvider(FavorApp instance,
      FavorAuthKeyProvider favorAuthKeyProvider) {
    instance.favorAuthKeyProvider = favorAuthKeyProvider;
  }

  public static void injectFavorLoginManager(FavorApp instance,
      FavorLoginManager favorLoginManager) {
    instance.favorLoginManager = favorLoginManager;
  }

  public static void injectSharedPreferences(FavorApp instance,
      SharedPreferences sharedPreferences) {
    // Stores the SharedPreferences object itself, so FavorApp works through the same instance the
    // caller supplied.
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * The flag manager and the multi-context creator are set by separate calls. Nothing here ties
   * them together, so FavorApp sees both only after both methods have run.
   */
  public static void injectFeatureFlagManager(FavorApp instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectFeatureFlagMultiContextCreator(FavorApp instance,
      FeatureFlagMultiContextCreator featureFlagMultiContextCreator) {
    instance.featureFlagMultiContextCreator = featureFlagMultiContextCreator;
  }

  public static void injectChatManager(FavorApp instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectFavorRequestInterceptor(FavorApp instance,
      FavorRequestInterceptor favorRequestInterceptor) {
    instance.favorRequestInterceptor = favorRequestInterceptor;
  }

  /**
   * Unlike the plain-object injections above, the Cache is not created here. FavorApp gets it by
   * calling get() on the stored provider, and whether repeated calls return one Cache depends on
   * how that provider is bound.
   */
  public static void injectCache(FavorApp instance, Provider<Cache> cache) {
    instance.cache = cache;
  }

  public static void injectFavorNotificationManager(FavorApp instance,
      FavorNotificationManager favorNotificationManager) {
    instance.favorNotificationManager = favorNotificationManager;
  }

  public static void injectAldabex(FavorApp instance, Aldabex aldabex) {
    instance.aldabex = aldabex;
  }

  /**
   * The set is stored by reference, not copied, so its members and iteration order are whatever
   * the caller built. An empty set is accepted and leaves nothing to iterate.
   */
  public static void injectFeatureInitializers(FavorApp instance,
      Set<FeatureInitializer> featureInitializers) {
    instance.featureInitializers = featureInitializers;
  }

  public static void injectBrazeManager(FavorApp instance, BrazeManager brazeManager) {
    instance.brazeManager = brazeManager;
  }

  /**
   * From this method to the end of the class, every injection except
   * injectSplashScreenTraceService stores a Provider. None of those objects is requested while
   * injection runs, only when FavorApp calls get().
   */
  public static void injectMakeRightScreenTracker(FavorApp instance,
      Provider<MakeRightScreenTracker> makeRightScreenTracker) {
    instance.makeRightScreenTracker = makeRightScreenTracker;
  }

  public static void injectSplashScreenTraceService(FavorApp instance,
      SplashScreenTraceService splashScreenTraceService) {
    // The trace service is passed in as a ready object, so it already exists before injection
    // finishes.
    instance.splashScreenTraceService = splashScreenTraceService;
  }

  public static void injectHomeNavFeatureFlagsProvider(FavorApp instance,
      Provider<HomeNavFeatureFlagsProvider> homeNavFeatureFlagsProvider) {
    instance.homeNavFeatureFlagsProvider = homeNavFeatureFlagsProvider;
  }

  /**
   * The provider itself is stored, so the cart manager is built on its first get(), not here.
   */
  public static void injectCartManagerProvider(FavorApp instance,
      Provider<CartManager> cartManagerProvider) {
    instance.cartManagerProvider = cartManagerProvider;
  }

  public static void injectIDVerificationData(FavorApp instance,
      Provider<IDVerificationData> iDVerificationData) {
    instance.iDVerificationData = iDVerificationData;
  }

  public static void injectMmoOfferProvider(FavorApp instance,
      Provider<MmoOfferProvider> mmoOfferProvider) {
    instance.mmoOfferProvider = mmoOfferProvider;
  }

  public static void injectFavorOriginTracker(FavorApp instance,
      Provider<FavorOriginTracker> favorOriginTracker) {
    instance.favorOriginTracker = favorOriginTracker;
  }

  /**
   * Session, user and authentication repositories are injected as three independent providers.
   * This class sets no order between them, so any ordering FavorApp needs must come from when it
   * calls get().
   */
  public static void injectSessionRepository(FavorApp instance, Provider<SessionRepository> sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectUserRepository(FavorApp instance, Provider<UserRepository> userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAuthenticationRepository(FavorApp instance, Provider<AuthenticationRepository> authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }

  public static void injectEntryOrderFlowInteractor(FavorApp instance, Provider<EntryOrderFlowInteractor> entryOrderFlowInteractor) {
    instance.entryOrderFlowInteractor = entryOrderFlowInteractor;
  }

  /**
   * Segment and Amplitude platforms arrive as providers, so neither analytics platform is
   * requested during injection, unlike the AnalyticsEventManager set at the top of the class.
   */
  public static void injectSegmentAnalyticsPlatform(FavorApp instance, Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatform) {
    instance.segmentAnalyticsPlatform = segmentAnalyticsPlatform;
  }

  public static void injectAmplitudeAnalyticsPlatform(FavorApp instance, Provider<AmplitudeAnalyticsPlatform> amplitudeAnalyticsPlatform) {
    instance.amplitudeAnalyticsPlatform = amplitudeAnalyticsPlatform;
  }

  public static void injectAppReadyGate(FavorApp instance, Provider<AppReadyGate> appReadyGate) {
    instance.appReadyGate = appReadyGate;
  }

  public static void injectAppScope(FavorApp instance, Provider<AppScope> appScope) {
    instance.appScope = appScope;
  }

  public static void injectLpcDataStore(FavorApp instance, Provider<LpcDataStore> lpcDataStore) {
    instance.lpcDataStore = lpcDataStore;
  }

  public static void injectPunchTrackerUseCase(FavorApp instance, Provider<PunchTrackerUseCase> punchTrackerUseCase) {
    instance.punchTrackerUseCase = punchTrackerUseCase;
  }

  public static void injectLoyaltyRepository(FavorApp instance, Provider<LoyaltyRepository> loyaltyRepository) {
    instance.loyaltyRepository = loyaltyRepository;
  }

  public static void injectRecentSearchesDataStore(FavorApp instance, Provider<RecentSearchesDataStore> recentSearchesDataStore) {
    instance.recentSearchesDataStore = recentSearchesDataStore;
  }

  public static void injectLocationProvider(FavorApp instance, Provider<LocationProvider> locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * The provider's type is written with its full package name because ActiveMarketProvider is not
   * among this file's imports.
   */
  public static void injectActiveMarketProvider(FavorApp instance,
      Provider<com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider> activeMarketProvider) {
    instance.activeMarketProvider = activeMarketProvider;
  }

  public static void injectCreditCardStoreProvider(FavorApp instance,
      Provider<CreditCardStoreProvider> creditCardStoreProvider) {
    instance.creditCardStoreProvider = creditCardStoreProvider;
  }

  public static void injectPaymentMethodRepository(FavorApp instance,
      Provider<PaymentMethodRepository> paymentMethodRepository) {
    // Like every other method here, this returns nothing and reports no error, so a null provider
    // shows up only when FavorApp first dereferences the field.
    instance.paymentMethodRepository = paymentMethodRepository;
  }
}
