/*
 * Makes a new StripeApiProvider on every get call, using the Application its provider returns, so
 * each instance reads the key and builds its own Stripe client.
 */
package com.nortavo.neighborfavor.io.net.stripe;

import android.app.Application;

import javax.inject.Provider;

public final class StripeApiProvider_Factory implements Provider<StripeApiProvider> {
  private final Provider<Application> applicationProvider;

  public StripeApiProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StripeApiProvider get() {
    return new StripeApiProvider(applicationProvider.get());
  }

  public static StripeApiProvider_Factory create(Provider<Application> applicationProvider) {
    return new StripeApiProvider_Factory(applicationProvider);
  }
}
