/*
 * Supplies GetInvalidItemsUseCase by delegating to the module with a GetInvalidItemsUseCaseImpl.
 * Calling get() on an instance always throws AssertionError.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.wiring;

import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetInvalidItemsUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetInvalidItemsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleOrderModule_GetInvalidItemsUseCaseFactory implements Factory<GetInvalidItemsUseCase> {
  @Override
  public GetInvalidItemsUseCase get() {
    throw new AssertionError("No bindings detected for GetInvalidItemsUseCase");
  }

  public static GetInvalidItemsUseCase getInvalidItemsUseCase(ScheduleOrderModule instance,
      GetInvalidItemsUseCaseImpl getInvalidItemsUseCaseImpl) {
    // The module's result passes Dagger's non-null check, so null is never returned.
    return Preconditions.checkNotNullFromProvides(instance.getInvalidItemsUseCase(getInvalidItemsUseCaseImpl));
  }
}
