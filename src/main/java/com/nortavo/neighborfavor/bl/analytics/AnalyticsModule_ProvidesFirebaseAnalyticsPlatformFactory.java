package com.nortavo.neighborfavor.bl.analytics;

import android.app.Application;
import android.content.SharedPreferences;

import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory implements Factory<FirebaseAnalyticsPlatform> {
  // Builds the platform from the application and preferences; a null result from the module throws
  // a NullPointerException.
  public static FirebaseAnalyticsPlatform providesFirebaseAnalyticsPlatform(AnalyticsModule instance,
      Application app, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalyticsPlatform(app, sharedPreferences));
  }
}
