/*
 * Supplies ValidateScheduledTimeUseCase by handing a ValidateScheduledTimeImpl to the given module
 * and returning what it builds.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.wiring;

import com.nortavo.neighborfavor.features.schedule.orders.data.api.ValidateScheduledTimeUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ValidateScheduledTimeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleOrderModule_ValidateScheduledTimeUseCaseFactory implements Factory<ValidateScheduledTimeUseCase> {
  @Override
  public ValidateScheduledTimeUseCase get() {
    // The instance get() always throws, so this class is never used as a provider object.
    throw new AssertionError("No bindings detected for ValidateScheduledTimeUseCase");
  }

  public static ValidateScheduledTimeUseCase validateScheduledTimeUseCase(
      ScheduleOrderModule instance, ValidateScheduledTimeImpl validateScheduledTimeUseCase) {
    // Dagger's check turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(instance.validateScheduledTimeUseCase(validateScheduledTimeUseCase));
  }
}
