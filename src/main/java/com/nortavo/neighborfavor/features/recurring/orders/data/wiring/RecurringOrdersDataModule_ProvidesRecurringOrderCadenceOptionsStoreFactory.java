/*
 * Supplies a Store5 Store of recurring cadence lists for Dagger. get() takes a
 * RecurringOrderCadenceOptionsStoreProvider from its provider and passes it to the module's
 * providesRecurringOrderCadenceOptionsStore method, which builds the store. The store is keyed by
 * kotlin Unit, which has a single value, so it can hold only one cached list.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.wiring;

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrderCadenceOptionsStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.Unit;

import org.mobilenativefoundation.store.store5.Store;

import javax.inject.Provider;

public final class RecurringOrdersDataModule_ProvidesRecurringOrderCadenceOptionsStoreFactory implements Factory<Store<Unit, List<RecurringCadence>>> {
  private final RecurringOrdersDataModule module;

  /**
   * The field is a Provider of the store-provider class, which is why its name repeats "Provider";
   * it is read anew on each get().
   */
  private final Provider<RecurringOrderCadenceOptionsStoreProvider> cadenceOptionsStoreProviderProvider;

  public RecurringOrdersDataModule_ProvidesRecurringOrderCadenceOptionsStoreFactory(
      RecurringOrdersDataModule module,
      Provider<RecurringOrderCadenceOptionsStoreProvider> cadenceOptionsStoreProviderProvider) {
    this.module = module;
    this.cadenceOptionsStoreProviderProvider = cadenceOptionsStoreProviderProvider;
  }

  @Override
  public Store<Unit, List<RecurringCadence>> get() {
    // Nothing is cached here, so each call may produce a separate Store with its own cached state,
    // unless the module or the provider reuses one.
    return providesRecurringOrderCadenceOptionsStore(module, cadenceOptionsStoreProviderProvider.get());
  }

  public static Store<Unit, List<RecurringCadence>> providesRecurringOrderCadenceOptionsStore(
      RecurringOrdersDataModule instance,
      RecurringOrderCadenceOptionsStoreProvider cadenceOptionsStoreProvider) {
    // A null store from the module triggers a NullPointerException rather than being handed to a
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesRecurringOrderCadenceOptionsStore(cadenceOptionsStoreProvider));
  }
}
