/*
 * Despite the schedule-order naming, the class supplies GetScheduleTimesUseCase, built by the
 * module from a GetScheduleTimesImpl. The instance get() always throws.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.wiring;

import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetScheduleTimesUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetScheduleTimesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleOrderModule_GetScheduleOrderUseCaseFactory implements Factory<GetScheduleTimesUseCase> {
  @Override
  public GetScheduleTimesUseCase get() {
    throw new AssertionError("No bindings detected for GetScheduleTimesUseCase");
  }

  public static GetScheduleTimesUseCase getScheduleOrderUseCase(ScheduleOrderModule instance,
      GetScheduleTimesImpl getScheduleTimesUseCase) {
    // The module's getScheduleOrderUseCase result must be non-null, or Dagger's check throws.
    return Preconditions.checkNotNullFromProvides(instance.getScheduleOrderUseCase(getScheduleTimesUseCase));
  }
}
