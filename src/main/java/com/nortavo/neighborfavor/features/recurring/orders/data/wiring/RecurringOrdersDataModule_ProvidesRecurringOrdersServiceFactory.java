package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * The service comes from the injected Retrofit instance.
 */
public final class RecurringOrdersDataModule_ProvidesRecurringOrdersServiceFactory implements Factory<RecurringOrdersService> {
  public static RecurringOrdersService providesRecurringOrdersService(RecurringOrdersDataModule instance,
      Retrofit retrofit) {
    // A null return from the module throws NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesRecurringOrdersService(retrofit));
  }
}
