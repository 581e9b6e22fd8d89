/*
 * Supplies an AppAuth AuthorizationService by passing the Application from its provider to
 * provideAuthorizationService on a new LoyaltyModule. Nothing is cached here, so whether services
 * are shared or each one is new depends on the module and on scoping outside this class.
 */
package com.nortavo.neighborfavor.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class LoyaltyModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final Provider<Application> applicationProvider;

  public LoyaltyModule_ProvideAuthorizationServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideAuthorizationService(new LoyaltyModule(), applicationProvider.get());
  }

  public static LoyaltyModule_ProvideAuthorizationServiceFactory create(
      Provider<Application> applicationProvider) {
    return new LoyaltyModule_ProvideAuthorizationServiceFactory(applicationProvider);
  }

  public static AuthorizationService provideAuthorizationService(LoyaltyModule instance,
      Application application) {
    // A null service from the module ends in NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationService(application));
  }
}
