/*
 * Provides DeviceInteractor instances built from a CoreService, SharedPreferences and a
 * SessionRepository. get() resolves the three providers in that order on every call and calls the
 * constructor directly. The static newInstance builds the same object from values the caller
 * already holds.
 */
package com.nortavo.neighborfavor.network.interactor;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.network.service.CoreService;

import javax.inject.Provider;

public final class DeviceInteractor_Factory implements Provider<DeviceInteractor> {
  private final Provider<CoreService> coreServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public DeviceInteractor_Factory(
      Provider<CoreService> coreServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // No null checks are made; a null provider surfaces as a NullPointerException only on get().
    this.coreServiceProvider = coreServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public DeviceInteractor get() {
    return new DeviceInteractor(
        coreServiceProvider.get(),
        sharedPreferencesProvider.get(),
        sessionRepositoryProvider.get());
  }

  public static DeviceInteractor_Factory create(
      Provider<CoreService> coreServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // create() mirrors the constructor's argument order and caches nothing.
    return new DeviceInteractor_Factory(
        coreServiceProvider, sharedPreferencesProvider, sessionRepositoryProvider);
  }

  public static DeviceInteractor newInstance(
      CoreService coreService,
      SharedPreferences sharedPreferences,
      SessionRepository sessionRepository) {
    // Bypasses the providers, so these arguments reach DeviceInteractor exactly as passed.
    return new DeviceInteractor(coreService, sharedPreferences, sessionRepository);
  }
}
