/*
 * Supplies SharedPreferences from provideInstallationSharedPrefs, fed the Application taken from
 * the injected provider and called on a new ApplicationModule each time. The ProvideSharedPrefs
 * factory produces the same type from the same input, but through a different module method.
 */
package com.nortavo.neighborfavor.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInstallationSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideInstallationSharedPrefsFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstallationSharedPrefs(new ApplicationModule(), applicationProvider.get());
  }

  public static ApplicationModule_ProvideInstallationSharedPrefsFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideInstallationSharedPrefsFactory(applicationProvider);
  }

  public static SharedPreferences provideInstallationSharedPrefs(ApplicationModule instance,
      Application application) {
    // A null preferences object from the module ends in NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallationSharedPrefs(application));
  }
}
