/*
 * Provides app-wide dependencies: Android system services and preferences taken from the
 * Application, RxJava schedulers, serialization tooling, fixed keys and build data, and location
 * tracking objects. JSON handling is built in two stages. provideSeedMoshi and provideSeedGson
 * build the base instances, provideMoshiGsonInterop links them, and providesMoshi and provideGson
 * hand out the linked pair, so consumers should take those rather than the seeds.
 * LocationTrackingUseCase is built from the three trackers provided just above it. The remaining
 * methods mostly return an implementation as its interface type.
 */
package com.nortavo.neighborfavor.di

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.location.LocationPermissionTracker
import com.brivodor.delivery.shared.tools.location.LocationStatusTracker
import com.brivodor.delivery.shared.tools.location.LocationTracker
import com.brivodor.delivery.shared.tools.location.LocationTrackingUseCase
import com.brivodor.delivery.shared.tools.location.SingleLocationRetriever
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate
import com.brivodor.delivery.shared.tools.moshi.processDelegates
import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.performance
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.nortavo.neighborfavor.data.address.api.models.LenientBoolean
import com.nortavo.neighborfavor.data.address.api.models.LenientBooleanAdapter
import com.nortavo.neighborfavor.data.quote.api.DisplayValue
import com.nortavo.neighborfavor.data.tip.api.Tipping
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseHighlightedCarouselThemeDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowsePosterContentColorDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.DeliveryFeeDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.HeroType
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.MerchantBadgeThemeDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.OriginTrackingDto
import com.nortavo.neighborfavor.feature.order.review.OrderReviewNavigationImpl
import com.nortavo.neighborfavor.features.menu.ui.api.OrderReviewNavigation
import com.nortavo.neighborfavor.network.adapter.DisplayValueTypeAdapter
import com.nortavo.neighborfavor.network.adapter.TippingActionTypeAdapter
import com.nortavo.neighborfavor.network.instance_creator.CartBehaviorSubjectInstanceCreator
import com.nortavo.neighborfavor.tools.environment.DebugFlagProvider
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData
import com.nortavo.neighborfavor.tools.utils.moshi.adapters.InstantJsonAdapter
import com.nortavo.neighborfavor.tools.utils.moshi.adapters.SerializeNullJsonAdapter
import com.slack.moshi.interop.gson.MoshiGsonInterop
import com.slack.moshi.interop.gson.Serializer
import com.slack.moshi.interop.gson.interopBuilder
import com.squareup.moshi.Moshi
import dev.zacsweers.moshix.sealed.reflect.MoshiSealedJsonAdapterFactory
import java.time.Instant
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

/**
 * The legacy FavorComponent graph builds this module with the Application; the Hilt graph builds it
 * without one and gets the Application from Hilt.
 */
class ApplicationModule(private val application: Application? = null) {
  /**
   * Legacy graph only: throws when the module was built without an Application.
   */
  fun provideApplication(): Application = requireNotNull(application)

  /**
   * The cast to a non-null type throws if getSystemService returns null.
   */
  fun provideTelephonyManager(application: Application): TelephonyManager {
    return application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
  }

  fun provideDisplayMetrics(application: Application): DisplayMetrics {
    return application.resources.displayMetrics
  }

  /**
   * Gson is the fallback serializer when the interop cannot pick a side, and String is always
   * handled by Gson. Its moshi and gson properties are what providesMoshi and provideGson expose.
   */
  fun provideMoshiGsonInterop(gson: Gson, moshi: Moshi): MoshiGsonInterop {
    return moshi.interopBuilder(gson)
      .defaultSerializer(Serializer.GSON)
      .addGsonType(String::class.java)
      .build()
  }

  /**
   * Moshi consults adapters in the order they are added, so SerializeNullJsonAdapter.factory is
   * asked before the DTO factories. Types not matched by any of these factories fall through to
   * Moshi's built-in adapters.
   */
  fun provideSeedMoshi(moshiBuilderDelegates: Set<@JvmSuppressWildcards MoshiBuilderDelegate>): Moshi = Moshi.Builder()
    .processDelegates(moshiBuilderDelegates)
    .add(SerializeNullJsonAdapter.factory)
    .add(DeliveryFeeDto.TextColorJsonAdapterFactory())
    .add(OriginTrackingDto.CollectionTypeJsonAdapterFactory())
    .add(HeroType.AdapterFactory())
    .add(MerchantBadgeThemeDto.AdapterFactory())
    .add(BrowseHighlightedCarouselThemeDto.AdapterFactory())
    .add(BrowsePosterContentColorDto.AdapterFactory())
    .add(LenientBoolean::class.java, LenientBooleanAdapter())
    .add(Instant::class.java, InstantJsonAdapter())
    .add(MoshiSealedJsonAdapterFactory())
    .build()

  /**
   * serializeNulls makes Gson write null fields instead of dropping them. registerTypeAdapter
   * matches only the exact class given, not its subclasses.
   */
  fun provideSeedGson(): Gson {
    return GsonBuilder()
      .serializeNulls()
      .registerTypeAdapter(BehaviorSubject::class.java, CartBehaviorSubjectInstanceCreator())
      .registerTypeAdapter(Tipping.TippingAction::class.java, TippingActionTypeAdapter())
      .registerTypeAdapter(DisplayValue::class.java, DisplayValueTypeAdapter())
      .create()
  }

  /**
   * Returns the interop-linked Moshi, not the seed, so types it cannot handle can be routed to
   * Gson.
   */
  fun providesMoshi(moshiGsonInterop: MoshiGsonInterop): Moshi = moshiGsonInterop.moshi

  /**
   * Returns the interop-linked Gson, which can route types to Moshi, unlike the seed from
   * provideSeedGson.
   */
  fun provideGson(moshiGsonInterop: MoshiGsonInterop): Gson = moshiGsonInterop.gson

  fun provideSharedPrefs(application: Application): SharedPreferences {
    return application.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
  }

  /**
   * Uses a separate file from provideSharedPrefs, so clearing one store leaves the other
   * untouched.
   */
  fun provideInstallationSharedPrefs(
    application: Application
  ): SharedPreferences {
    return application.getSharedPreferences("installation_id", Context.MODE_PRIVATE)
  }

  fun provideResources(application: Application): Resources = application.resources

  fun providesLayoutInflater(application: Application): LayoutInflater {
    return application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
  }

  /**
   * Work observed on this scheduler is posted to the Android main looper.
   */
  fun uiScheduler(): Scheduler = AndroidSchedulers.mainThread()

  /**
   * Schedulers.io uses a growing thread pool that suits blocking I/O, not CPU-heavy work.
   */
  fun bgScheduler(): Scheduler = Schedulers.io()

  @Suppress("PrivatePropertyName", "SpellCheckingInspection")
  fun provideFeatureFlagSdkKey(): String = "<FEATURE_FLAG_SDK_KEY>"

  @Suppress("PrivatePropertyName", "SpellCheckingInspection")
  fun provideChatAppId(): String = "<CHAT_APP_ID>"

  /**
   * FavorLog and Madera are Kotlin objects, so every call returns the same shared instance.
   */
  fun provideFavorLog(): FavorLog = FavorLog

  fun provideMadera(): Madera = Madera

  fun provideNotificationManager(application: Application): NotificationManager {
    return application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  }

  /**
   * getInstance uses the default FirebaseApp and throws if Firebase has not been initialized yet.
   */
  fun provideFirebaseMessagingInstance(): FirebaseMessaging = FirebaseMessaging.getInstance()

  /**
   * The version string is fixed here rather than read from build config, so it must be edited by
   * hand for each release.
   */
  fun provideAppBuildConfigData() = AppBuildConfigData("6.12.1")

  /**
   * ProcessLifecycleOwner tracks the whole app process rather than any single Activity. Its
   * ON_STOP arrives shortly after the last Activity stops.
   */
  fun provideProcessLifecycle(): Lifecycle {
    return ProcessLifecycleOwner.get().lifecycle
  }

  fun providesLocationProvider(
    context: Context
  ) = LocationTracker(context)

  fun providesLocationStatusProvider(
    context: Context,
    appScope: AppScope
  ) = LocationStatusTracker(context, appScope)

  /**
   * The LocationPermissionTracker constructor takes lifecycle before appScope, an order that
   * differs from these parameters.
   */
  fun providesLocationPermissionTracker(
    context: Context,
    appScope: AppScope,
    lifecycle: Lifecycle
  ) = LocationPermissionTracker(context, lifecycle, appScope)

  /**
   * Combines the status, position and permission trackers from the providers above into one use
   * case.
   */
  fun providesLocationTrackingUseCase(
    locationStatusTracker: LocationStatusTracker,
    locationTracker: LocationTracker,
    locationPermissionTracker: LocationPermissionTracker
  ) = LocationTrackingUseCase(locationStatusTracker, locationTracker, locationPermissionTracker)

  fun providesSingleLocationRetriever(
    context: Context
  ) = SingleLocationRetriever(context)

  fun providesFirebasePerformance(): FirebasePerformance = Firebase.performance

  /**
   * Hands DebugFlagProviderImpl out as the DebugFlagProvider interface.
   */
  fun provideDebugFlagProvider(
    debugFlagProviderImpl: DebugFlagProviderImpl
  ): DebugFlagProvider = debugFlagProviderImpl

  fun providesOrderReviewNavigation(
    impl: OrderReviewNavigationImpl
  ): OrderReviewNavigation = impl

  companion object
}
