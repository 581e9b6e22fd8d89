/*
 * Supplies ScheduleService by passing a Retrofit instance to the module's method and returning its
 * result.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.wiring;

import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ScheduleOrderModule_ProvidesScheduleOrderServiceFactory implements Factory<ScheduleService> {
  @Override
  public ScheduleService get() {
    // The instance path always throws, so only the static method yields a service.
    throw new AssertionError("No bindings detected for ScheduleService");
  }

  public static ScheduleService providesScheduleOrderService(ScheduleOrderModule instance,
      Retrofit retrofit) {
    // Dagger's check rejects a null service with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesScheduleOrderService(retrofit));
  }
}
