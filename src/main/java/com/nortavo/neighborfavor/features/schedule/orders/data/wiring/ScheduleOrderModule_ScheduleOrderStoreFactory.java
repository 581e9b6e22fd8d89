/*
 * Supplies the store5 Store keyed by ScheduleQuery and holding DeliveryDays. The module receives a
 * ScheduleOrderStoreProvider and returns a store from it. Only the static method works, because
 * get() always throws AssertionError.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.wiring;

import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleOrderStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.mobilenativefoundation.store.store5.Store;

public final class ScheduleOrderModule_ScheduleOrderStoreFactory implements Factory<Store<ScheduleQuery, DeliveryDays>> {
  @Override
  public Store<ScheduleQuery, DeliveryDays> get() {
    throw new AssertionError("No bindings detected for Store<ScheduleQuery,DeliveryDays>");
  }

  public static Store<ScheduleQuery, DeliveryDays> scheduleOrderStore(ScheduleOrderModule instance,
      ScheduleOrderStoreProvider scheduleOrderStoreProvider) {
    // The store returned by the module is checked for null by Dagger before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.scheduleOrderStore(scheduleOrderStoreProvider));
  }
}
