package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.nortavo.neighborfavor.features.menu.data.api.GetItemAvailabilityUseCase;
import com.nortavo.neighborfavor.features.menu.data.impl.GetItemAvailabilityUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvidesGetItemAvailabilityUseCaseFactory implements Factory<GetItemAvailabilityUseCase> {
   /**
    * Follows the same pattern as the cart estimates binding. The impl goes to the module, and a
    * null result is rejected at once.
    */
   public static GetItemAvailabilityUseCase providesGetItemAvailabilityUseCase(MenuModule instance, GetItemAvailabilityUseCaseImpl impl) {
      return Preconditions.checkNotNullFromProvides(instance.providesGetItemAvailabilityUseCase(impl));
   }
}
