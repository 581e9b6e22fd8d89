package com.nortavo.neighborfavor.bl.analytics;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  // Calls the module directly; a null FirebaseAnalytics from it throws a NullPointerException
  // here.
  public static FirebaseAnalytics providesFirebaseAnalytics(AnalyticsModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalytics(app));
  }
}
