/*
 * Produces a new FeatureFlagInteractor on each get(), combining a FeatureFlagRepository with a
 * SharedPreferences instance. Both are fetched from their providers only when get() runs. The
 * static create() does the same job as calling the constructor.
 */
package com.nortavo.neighborfavor.io.ab;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class FeatureFlagInteractor_Factory implements Provider<FeatureFlagInteractor> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeatureFlagInteractor_Factory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeatureFlagInteractor get() {
    // Lookups are deferred to here, so constructing the factory never touches the repository or
    // the preferences.
    return new FeatureFlagInteractor(featureFlagRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static FeatureFlagInteractor_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeatureFlagInteractor_Factory(featureFlagRepositoryProvider, sharedPreferencesProvider);
  }
}
