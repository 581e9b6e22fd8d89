/*
 * Supplies an OrderDetailsIntent by asking the shared OrderDetailsNavigationModule instance, with
 * no inputs or cached state.
 */
package com.nortavo.neighborfavor.ui.details;

import com.nortavo.neighborfavor.features.schedule.orders.ui.api.OrderDetailsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsNavigationModule_ProvideOrderDetailsNavigationFactory implements Factory<OrderDetailsIntent> {
  @Override
  public OrderDetailsIntent get() {
    return provideOrderDetailsNavigation();
  }

  public static OrderDetailsIntent provideOrderDetailsNavigation() {
    // Dagger's Preconditions.checkNotNullFromProvides throws if the module returns null, so
    // callers never see a null intent.
    return Preconditions.checkNotNullFromProvides(OrderDetailsNavigationModule.INSTANCE.provideOrderDetailsNavigation());
  }
}
