/*
 * Dagger factory that provides PaymentNavigation by passing a PaymentNavigationImpl from its
 * provider through RouterModule's providesPaymentIntent. The result must not be null.
 */
package com.nortavo.neighborfavor.navigation;

import com.nortavo.neighborfavor.features.payment.data.api.PaymentNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesPaymentIntentFactory implements Factory<PaymentNavigation> {
  private final RouterModule module;

  private final Provider<PaymentNavigationImpl> intentProvider;

  public RouterModule_ProvidesPaymentIntentFactory(RouterModule module,
      Provider<PaymentNavigationImpl> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public PaymentNavigation get() {
    // The implementation is resolved on each call, so sharing depends on the provider's scope.
    return providesPaymentIntent(module, intentProvider.get());
  }

  public static PaymentNavigation providesPaymentIntent(RouterModule instance,
      PaymentNavigationImpl intent) {
    // The module may wrap or return the implementation as is; this method only adds the null
    // check.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentIntent(intent));
  }
}
