/*
 * Builds FavorLoginManager instances from four providers: the Application, a LogoutInteractor, a
 * FavorAuthKeyProvider and SharedPreferences. The constructor or create stores the providers, and
 * only get queries them, producing a fresh manager on each call.
 */
package com.nortavo.neighborfavor.bl.session;

import android.app.Application;
import android.content.SharedPreferences;

import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import javax.inject.Provider;

public final class FavorLoginManager_Factory implements Provider<FavorLoginManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only assigns the fields, so none of the four providers is called until get runs.
   */
  public FavorLoginManager_Factory(
      Provider<Application> applicationProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Queries the providers in constructor-argument order and passes the values straight through, so
   * FavorLoginManager's parameters must stay in the order application, logout interactor, auth key
   * provider, shared preferences.
   */
  @Override
  public FavorLoginManager get() {
    return new FavorLoginManager(
        applicationProvider.get(),
        logoutInteractorProvider.get(),
        favorAuthKeyProvider.get(),
        sharedPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static FavorLoginManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FavorLoginManager_Factory(
        applicationProvider,
        logoutInteractorProvider,
        favorAuthKeyProvider,
        sharedPreferencesProvider);
  }
}
