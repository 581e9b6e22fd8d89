/*
 * Supplies a RecurringOrdersService for Dagger by passing the Retrofit instance from its provider
 * to the module's providesRecurringOrdersService method.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesRecurringOrdersServiceFactory implements Factory<RecurringOrdersService> {
  private final RecurringOrdersDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RecurringOrdersDataModule_ProvidesRecurringOrdersServiceFactory(
      RecurringOrdersDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecurringOrdersService get() {
    // Retrofit is fetched again on every call, and the service built from it is not kept, so each
    // call may create a new service object.
    return providesRecurringOrdersService(module, retrofitProvider.get());
  }

  public static RecurringOrdersService providesRecurringOrdersService(RecurringOrdersDataModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRecurringOrdersService(retrofit));
  }
}
