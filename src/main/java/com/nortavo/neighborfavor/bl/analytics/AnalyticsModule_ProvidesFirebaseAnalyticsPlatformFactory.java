/*
 * Builds a FirebaseAnalyticsPlatform from an Application and SharedPreferences, both taken from
 * providers at the moment get() is called. create() only stores the module and the two providers,
 * so no dependency is resolved until get() runs. The static method is the shared path: it calls
 * the module and rejects a null result.
 */
package com.nortavo.neighborfavor.bl.analytics;

import android.app.Application;
import android.content.SharedPreferences;

import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory implements Factory<FirebaseAnalyticsPlatform> {
  private final AnalyticsModule module;

  private final Provider<Application> appProvider;

  // Resolved lazily on each get(), so a provider that fails surfaces only at that point, not at
  // construction.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory(
      AnalyticsModule module,
      Provider<Application> appProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FirebaseAnalyticsPlatform get() {
    // The Application is resolved before SharedPreferences. If either provider throws, the module
    // is never called.
    return providesFirebaseAnalyticsPlatform(module, appProvider.get(), sharedPreferencesProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory create(
      AnalyticsModule module,
      Provider<Application> appProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory(module, appProvider, sharedPreferencesProvider);
  }

  public static FirebaseAnalyticsPlatform providesFirebaseAnalyticsPlatform(AnalyticsModule instance,
      Application app, SharedPreferences sharedPreferences) {
    // A null from the module turns into an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalyticsPlatform(app, sharedPreferences));
  }
}
