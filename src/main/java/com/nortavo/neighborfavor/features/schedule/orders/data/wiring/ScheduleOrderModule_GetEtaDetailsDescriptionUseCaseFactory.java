/*
 * Supplies GetEtaDetailsDescriptionUseCase from a GetEtaDetailsDescriptionImpl through the
 * module's method. The static method is the only working path, because get() always throws
 * AssertionError.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.wiring;

import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetEtaDetailsDescriptionUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetEtaDetailsDescriptionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleOrderModule_GetEtaDetailsDescriptionUseCaseFactory implements Factory<GetEtaDetailsDescriptionUseCase> {
  @Override
  public GetEtaDetailsDescriptionUseCase get() {
    throw new AssertionError("No bindings detected for GetEtaDetailsDescriptionUseCase");
  }

  public static GetEtaDetailsDescriptionUseCase getEtaDetailsDescriptionUseCase(
      ScheduleOrderModule instance,
      GetEtaDetailsDescriptionImpl getEtaDetailsDescriptionUseCase) {
    // The parameter is named after the interface but holds the implementation, and a null from the
    // module makes Dagger's check throw.
    return Preconditions.checkNotNullFromProvides(instance.getEtaDetailsDescriptionUseCase(getEtaDetailsDescriptionUseCase));
  }
}
