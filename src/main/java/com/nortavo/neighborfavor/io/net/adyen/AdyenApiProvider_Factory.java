/*
 * Dagger factory that asks its Application provider for the app on each get and wraps it in a new
 * AdyenApiProvider. That provider reads its encryption key from the app's string resources.
 */
package com.nortavo.neighborfavor.io.net.adyen;

import android.app.Application;

import javax.inject.Provider;

public final class AdyenApiProvider_Factory implements Provider<AdyenApiProvider> {
  private final Provider<Application> appProvider;

  public AdyenApiProvider_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AdyenApiProvider get() {
    return new AdyenApiProvider(appProvider.get());
  }

  public static AdyenApiProvider_Factory create(Provider<Application> appProvider) {
    return new AdyenApiProvider_Factory(appProvider);
  }
}
