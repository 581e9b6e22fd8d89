package com.nortavo.neighborfavor.feature.menu.cart;

import com.nortavo.neighborfavor.features.cart.data.api.DeterminePostOrderStepUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartApplicationModule_ProvidesDeterminePostOrderStepUseCaseFactory implements Factory<DeterminePostOrderStepUseCase> {
   public static DeterminePostOrderStepUseCase providesDeterminePostOrderStepUseCase(CartApplicationModule instance, DeterminePostOrderStepUseCaseImpl determinePostOrderStepUseCaseImpl) {
      // Receives the implementation already built. It only forwards it through the module and
      // throws NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(instance.providesDeterminePostOrderStepUseCase(determinePostOrderStepUseCaseImpl));
   }
}
