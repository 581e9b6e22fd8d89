/*
 * Supplies CancelScheduledOrderUseCase by handing a CancelScheduledOrderUseCaseImpl to the given
 * module instance and returning the module's result. The instance get() is not usable: it always
 * throws AssertionError.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.wiring;

import com.nortavo.neighborfavor.features.schedule.orders.data.api.CancelScheduledOrderUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.CancelScheduledOrderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleOrderModule_CancelScheduledOrderUseCaseFactory implements Factory<CancelScheduledOrderUseCase> {
  @Override
  public CancelScheduledOrderUseCase get() {
    throw new AssertionError("No bindings detected for CancelScheduledOrderUseCase");
  }

  public static CancelScheduledOrderUseCase cancelScheduledOrderUseCase(
      ScheduleOrderModule instance, CancelScheduledOrderUseCaseImpl cancelScheduledOrderUseCaseImpl) {
    // Dagger's check rejects a null result from the module with an exception rather than returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.cancelScheduledOrderUseCase(cancelScheduledOrderUseCaseImpl));
  }
}
