/*
 * Derives DisplayMetrics from the Application: get() fetches the Application from its provider and
 * passes it, with a new ApplicationModule, to provideDisplayMetrics. A null result from the module
 * makes checkNotNullFromProvides throw NullPointerException instead of returning.
 */
package com.nortavo.neighborfavor.di;

import android.app.Application;
import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDisplayMetricsFactory implements Factory<DisplayMetrics> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideDisplayMetricsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DisplayMetrics get() {
    // The Application is fetched fresh from the provider on each call, and no metrics are kept
    // here.
    return provideDisplayMetrics(new ApplicationModule(), applicationProvider.get());
  }

  public static ApplicationModule_ProvideDisplayMetricsFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideDisplayMetricsFactory(applicationProvider);
  }

  public static DisplayMetrics provideDisplayMetrics(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayMetrics(application));
  }
}
