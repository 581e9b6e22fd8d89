/*
 * Application base class that starts app-wide services and tracks when the app and its activities
 * come and go. onCreate hands its injected fields, in a fixed order, to networking, notification,
 * analytics, feature-flag, chat and third-party setup, so they must be injected before its body
 * runs. A ProcessLifecycleOwner observer registered at construction drives the app-level handlers.
 * ON_CREATE marks a cold launch, ON_RESUME and ON_PAUSE flip isAppInForeground, and each resume
 * sends an app-open event that the first resume labels as a cold launch. Per-activity callbacks
 * log transitions, report active or paused state to aldabex and record the last resumed activity.
 */
package com.nortavo.neighborfavor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.facebook.drawee.backends.pipeline.Fresco
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.rive.runtime.kotlin.core.Rive
import com.brivodor.delivery.shared.chat.ChatManager
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform
import com.nortavo.neighborfavor.analytics.platforms.AmplitudeAnalyticsPlatform
import com.nortavo.neighborfavor.base.activity.extensions.initializeGoogleMaps
import com.nortavo.neighborfavor.bl.session.FavorLoginManager
import com.nortavo.neighborfavor.bl.session.interactors.CreateAnonymousSessionInteractor
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.di.SessionModule
import com.nortavo.neighborfavor.feature.braze.BrazeManager
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService
import com.nortavo.neighborfavor.features.cart.data.impl.CartManager
import com.nortavo.neighborfavor.features.home.nav.data.api.HomeNavFeatureFlagsProvider
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.impl.MmoOfferProvider
import com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.session.UserRepository
import com.nortavo.neighborfavor.features.payment.data.impl.CreditCardStoreProvider
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMethodRepository
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.tools.analytics.AppClosedAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.AppOpenAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.aldabex.models.TrackType
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.utils.AppReadyGate
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore
import com.nortavo.neighborfavor.utils.FavorNotificationManager
import com.nortavo.neighborfavor.utils.TAG
import io.branch.referral.Branch
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import net.danlew.android.joda.JodaTimeAndroid
import okhttp3.Cache
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * The onActivity* callbacks below fire only after onCreate passes this object to
 * registerActivityLifecycleCallbacks.
 */
open class FavorApp : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Read in handleFlagManagerInitialization for the "key_active_market" entry; if there is no
     * entry, the market id is null.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var featureInitializers: Set<@JvmSuppressWildcards FeatureInitializer>

    @Inject
    lateinit var chatManager: ChatManager

    /**
     * Its keySynchronous is read twice in onCreate: for the logged-in JWT and for the feature-flag
     * user id.
     */
    @Inject
    lateinit var favorAuthKeyProvider: FavorAuthKeyProvider

    @Inject
    lateinit var favorRequestInterceptor: FavorRequestInterceptor

    /**
     * This and the other Provider fields defer creating their object until get() is called, so
     * injecting them builds nothing.
     */
    @Inject
    lateinit var cache: Provider<Cache>

    @Inject
    lateinit var favorLoginManager: FavorLoginManager

    @Inject
    lateinit var favorNotificationManager: FavorNotificationManager

    @Inject
    lateinit var analyticsEventManager: AnalyticsEventManager

    @Inject
    lateinit var brazeManager: BrazeManager

    @Inject
    lateinit var aldabex: Aldabex

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var featureFlagMultiContextCreator: FeatureFlagMultiContextCreator

    @Inject
    lateinit var makeRightScreenTracker: Provider<MakeRightScreenTracker>

    @Inject
    lateinit var splashScreenTraceService: SplashScreenTraceService

    @Inject
    lateinit var homeNavFeatureFlagsProvider: Provider<HomeNavFeatureFlagsProvider>

    @Inject
    lateinit var cartManagerProvider: Provider<CartManager>

    @Inject
    lateinit var favorOriginTracker: Provider<FavorOriginTracker>

    @Inject
    lateinit var sessionRepository: Provider<SessionRepository>

    @Inject
    lateinit var userRepository: Provider<UserRepository>

    @Inject
    lateinit var authenticationRepository: Provider<AuthenticationRepository>

    @Inject
    lateinit var entryOrderFlowInteractor: Provider<EntryOrderFlowInteractor>

    @Inject
    lateinit var segmentAnalyticsPlatform: Provider<SegmentAnalyticsPlatform>

    @Inject
    lateinit var amplitudeAnalyticsPlatform: Provider<AmplitudeAnalyticsPlatform>

    @Inject
    lateinit var appReadyGate: Provider<AppReadyGate>

    @Inject
    lateinit var appScope: Provider<AppScope>

    @Inject
    lateinit var lpcDataStore: Provider<LpcDataStore>

    @Inject
    lateinit var punchTrackerUseCase: Provider<PunchTrackerUseCase>

    @Inject
    lateinit var loyaltyRepository: Provider<LoyaltyRepository>

    @Inject
    lateinit var recentSearchesDataStore: Provider<RecentSearchesDataStore>

    @Inject
    lateinit var iDVerificationData: Provider<IDVerificationData>

    @Inject
    lateinit var mmoOfferProvider: Provider<MmoOfferProvider>

    @Inject
    lateinit var locationProvider: Provider<LocationProvider>

    @Inject
    lateinit var activeMarketProvider: Provider<ActiveMarketProvider>

    @Inject
    lateinit var creditCardStoreProvider: Provider<CreditCardStoreProvider>

    @Inject
    lateinit var paymentMethodRepository: Provider<PaymentMethodRepository>

    /**
     * The legacy graph's session component, from which the legacy screens inject their members.
     */
    val sessionComponent: SessionComponent by lazy {
        // Built on the first read and reused after that. Kotlin's default lazy is synchronized, so
        // concurrent first reads still produce one component.
        FavorComponent.Initializer.init(this).plus(SessionModule())
    }

    /**
     * Only onActivityResumed writes this, so it holds the most recently resumed activity; it is
     * null until the first resume.
     */
    var currentActivity: Activity? = null
        private set

    /**
     * True from a process-level ON_RESUME until the next ON_PAUSE, and false before the first
     * resume.
     */
    var isAppInForeground = false
        private set

    init {
        // Registered during construction, before onCreate. ProcessLifecycleOwner dispatches
        // ON_CREATE once, sends ON_START and ON_RESUME when the first activity starts or resumes,
        // and sends ON_PAUSE and ON_STOP shortly after the last one pauses or stops. These
        // handlers therefore follow the app as a whole, not single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> onAppCreate()
                    Lifecycle.Event.ON_START -> onAppStart()
                    Lifecycle.Event.ON_STOP -> onAppStop()
                    Lifecycle.Event.ON_PAUSE -> onAppPause()
                    Lifecycle.Event.ON_RESUME -> onAppResume()
                    Lifecycle.Event.ON_DESTROY, Lifecycle.Event.ON_ANY -> {
                        // NO-OP
                    }
                }
            },
        )
    }

    private fun handleFlagManagerInitialization() {
        val marketId = sharedPreferences.getString("key_active_market", null)
        // takeIf turns an empty user id into null. For example, a key whose userId is "" builds
        // the flag context with a null user and the saved market id, which may also be null.
        featureFlagManager.initialize(
            featureFlagMultiContextCreator.invoke(
                favorAuthKeyProvider
                    .keySynchronous.userId
                    ?.takeIf { it.isNotEmpty() },
                marketId,
            ),
        )
    }

    private fun ensureNetworking() {
        val keyProvider = favorAuthKeyProvider.keySynchronous
        // When the key is not logged in, the interceptor is left as it was; nothing is cleared
        // here.
        if (keyProvider.isLoggedIn) {
            favorRequestInterceptor.setLoggedInJWT(keyProvider.createLoggedInJWT())
        }
    }

    private fun getTimeStampAttribute(): Map<String, String> {
        val dt = DateTime.now(DateTimeZone.getDefault())
        // Uses a 12-hour clock (hh) with an AM/PM marker (a), printed in the device's default time
        // zone at the moment of the call.
        val fmt = DateTimeFormat.forPattern("MM/dd/yyyy hh:mm:ss a")
        return mapOf("timestamp" to fmt.print(dt))
    }

    override fun onCreate() {
        super.onCreate()
        FavorLog.i("FavorApp.onCreate")
        // Runs first, so favorRequestInterceptor already has the logged-in JWT before any later
        // setup step in this method.
        ensureNetworking()
        registerActivityLifecycleCallbacks(this)

        favorNotificationManager.registerNotificationChannel()

        aldabex.init()

        JodaTimeAndroid.init(this)
        // Help rows, merchant rows and donation screens draw with Fresco's SimpleDraweeView
        Fresco.initialize(this)
        // Assigned only after the earlier steps, so code run by those steps cannot yet use
        // instance.
        favorApp = this
        JodaTimeAndroid.init(this)

        brazeManager.initializeBraze(this)

        analyticsEventManager.onStartApp(this)

        handleFlagManagerInitialization()

        chatManager.initialize()

        // Each initializer runs in its own try, so one that throws does not stop the rest from
        // running.
        executeFeatureInitializers()

        Branch.getAutoInstance(this)

        Rive.init(this)

        this.initializeGoogleMaps()
    }

    private fun executeFeatureInitializers() = featureInitializers.forEach { featureInitializer ->
        try {
            featureInitializer.initialize()
        } catch (t: Exception) {
            // The logged throwable keeps the original exception as its cause, and its message
            // names the failing initializer's class.
            Madera.e(
                "FavorApp",
                "Feature initializer ${featureInitializer::class.simpleName} has failed",
                FeatureInitializerFailure(
                    "Feature initializer ${featureInitializer::class.simpleName} has failed",
                    t,
                ),
            )
        }
    }

    /**
     * Set by ON_CREATE and cleared by the first onAppLaunchEvent, so at most one app-open event
     * per process carries "cold-launch".
     */
    private var coldLaunch = false

    private fun onAppCreate() {
        FavorLog.d("FavorApp", "onAppCreate")
        coldLaunch = true
    }

    private fun onAppStart() {
        // Runs on every process-level start, not only on a cold launch.
        Branch.expectDelayedSessionInitialization(true)
    }

    private fun onAppResume() {
        FavorLog.d("onAppResume")
        isAppInForeground = true
        // Every process-level resume sends one app-open event, including a return from the
        // background.
        onAppLaunchEvent()
    }

    private fun onAppPause() {
        Madera.d(this.TAG, "onAppPause")
        isAppInForeground = false
    }

    private fun onAppStop() {
        Madera.d(this.TAG, "onAppStop")
        // Sent on process ON_STOP, after the last activity stops; its attributes hold only the
        // timestamp.
        analyticsEventManager.sendEvent(AppClosedAnalyticsEvent("", getTimeStampAttribute()))
    }

    private fun onAppLaunchEvent() {
        Madera.d(this.TAG, "on app launch event")
        val appOpenAttributes = buildMap<String, Any> {
            putAll(getTimeStampAttribute())
            this["os_locale"] = Locale.getDefault().toString()
            // Example: on a cold start, ON_CREATE sets the flag, then the first ON_RESUME sends
            // "cold-launch" and resets it. After the app goes to the background and comes back,
            // the next ON_RESUME sends "resume".
            if (coldLaunch) {
                this["context"] = "cold-launch"
                coldLaunch = false
            } else {
                this["context"] = "resume"
            }
        }

        analyticsEventManager.sendEvent(AppOpenAnalyticsEvent("", appOpenAttributes))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Madera.d(this.TAG, "onActivityCreated ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Madera.d(this.TAG, "onActivityStarted ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        Madera.d(this.TAG, "onActivityResumed ${activity.localClassName}")
        // Sent on every activity resume, so moving from one activity to another also reports
        // APP_ACTIVE, unlike the process-level onAppResume.
        aldabex.trackAction(TrackType.APP_ACTIVE)
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        Madera.d(this.TAG, "onActivityPaused ${activity.localClassName}")
        // Sent for each activity pause, including when one activity replaces another in the
        // foreground.
        aldabex.trackAction(TrackType.APP_PAUSE)
    }

    override fun onActivityStopped(activity: Activity) {
        Madera.d(this.TAG, "onActivityStopped ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Madera.d(this.TAG, "onActivitySaveInstanceState ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Madera.d(this.TAG, "onActivityDestroyed ${activity.localClassName}")
    }

    /**
     * Session-scoped objects that the legacy session component (SessionComponent) injects.
     */
    class AppSessionDependencies {
        /**
         * These lateinit fields throw UninitializedPropertyAccessException if read before the
         * session component has injected this object.
         */
        @Inject
        lateinit var createAnonymousSessionInteractor: CreateAnonymousSessionInteractor

        @Inject
        lateinit var favorAnonymousRequestInterceptor: FavorAnonymousRequestInterceptor

        @Inject
        lateinit var favorRequestInterceptor: FavorRequestInterceptor
    }

    companion object {
        private lateinit var favorApp: FavorApp

        /**
         * Returns the object stored in onCreate; reading it before that assignment throws, because
         * favorApp is lateinit.
         */
        val instance: FavorApp
            get() = favorApp

        /**
         * The legacy graph's session component of the app that [context] belongs to.
         */
        @JvmStatic
        fun sessionComponent(context: Context): SessionComponent =
            (context.applicationContext as FavorApp).sessionComponent
    }

    /**
     * Private, so executeFeatureInitializers is the only place that creates it.
     */
    private class FeatureInitializerFailure(message: String, cause: Exception) :
        RuntimeException(message, cause)
}
