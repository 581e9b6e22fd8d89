/*
 * Supplies SharedPreferences from provideSharedPrefs, given the Application from the injected
 * provider and called on a new ApplicationModule per get(). ProvideInstallationSharedPrefs yields
 * the same type from the same input through another module method.
 */
package com.nortavo.neighborfavor.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideSharedPrefsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(new ApplicationModule(), applicationProvider.get());
  }

  public static ApplicationModule_ProvideSharedPrefsFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideSharedPrefsFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPrefs(ApplicationModule instance,
      Application application) {
    // Null from the module throws NullPointerException here, so injected preferences are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefs(application));
  }
}
