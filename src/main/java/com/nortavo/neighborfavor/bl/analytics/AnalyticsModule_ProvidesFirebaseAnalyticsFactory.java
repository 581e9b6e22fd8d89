/*
 * Builds FirebaseAnalytics by passing the Application from its provider to the module's provider
 * method. create() pairs a module with an Application provider. get() resolves the Application
 * again on each call and returns whatever the module builds. No instance is kept here.
 */
package com.nortavo.neighborfavor.bl.analytics;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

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
public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Application> appProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(
      AnalyticsModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(module, appProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(
      AnalyticsModule module,
      Provider<Application> appProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, appProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(AnalyticsModule instance,
      Application app) {
    // Throws when the module method returns null, so callers never receive a null analytics object
    // from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalytics(app));
  }
}
