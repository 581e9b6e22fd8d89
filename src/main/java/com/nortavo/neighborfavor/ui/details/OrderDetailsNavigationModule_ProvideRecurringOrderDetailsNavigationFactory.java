/*
 * Turns an OrderDetailsNavigationImpl into the OrderDetailsNavigation type through the shared
 * OrderDetailsNavigationModule instance. Each get call first pulls a fresh value from the held
 * provider and then hands it to the module.
 */
package com.nortavo.neighborfavor.ui.details;

import com.nortavo.neighborfavor.features.order.details.ui.api.OrderDetailsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsNavigationModule_ProvideRecurringOrderDetailsNavigationFactory implements Factory<OrderDetailsNavigation> {
  /**
   * Source of the implementation; how often it creates a new object is up to the provider.
   */
  private final Provider<OrderDetailsNavigationImpl> implProvider;

  public OrderDetailsNavigationModule_ProvideRecurringOrderDetailsNavigationFactory(
      Provider<OrderDetailsNavigationImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public OrderDetailsNavigation get() {
    // Calls the provider on every get, so this factory caches nothing itself.
    return provideRecurringOrderDetailsNavigation(implProvider.get());
  }

  public static OrderDetailsNavigation provideRecurringOrderDetailsNavigation(
      OrderDetailsNavigationImpl impl) {
    // Fails with an exception rather than returning null if the module yields null.
    return Preconditions.checkNotNullFromProvides(OrderDetailsNavigationModule.INSTANCE.provideRecurringOrderDetailsNavigation(impl));
  }
}
