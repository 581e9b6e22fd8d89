package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.nortavo.neighborfavor.features.menu.data.api.GetCartEstimatesForMenuUseCase;
import com.nortavo.neighborfavor.features.menu.data.impl.GetCartEstimatesForMenuUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvidesGetCartEstimatesForMenuUseCaseFactory implements Factory<GetCartEstimatesForMenuUseCase> {
   /**
    * Binds GetCartEstimatesForMenuUseCaseImpl to its api interface through MenuModule. A null from
    * the module throws NullPointerException at injection time.
    */
   public static GetCartEstimatesForMenuUseCase providesGetCartEstimatesForMenuUseCase(MenuModule instance, GetCartEstimatesForMenuUseCaseImpl impl) {
      return Preconditions.checkNotNullFromProvides(instance.providesGetCartEstimatesForMenuUseCase(impl));
   }
}
