package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateSelectedPromotionUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartDataWiring_ProvideUpdateSelectedPromotionUseCaseFactory implements Factory<UpdateSelectedPromotionUseCase> {
  public static UpdateSelectedPromotionUseCase provideUpdateSelectedPromotionUseCase(CartDataWiring instance,
      UpdateSelectedPromotionUseCaseImpl impl) {
    // The caller builds the impl, and it is exposed only as UpdateSelectedPromotionUseCase. A null
    // from the module method throws NullPointerException immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateSelectedPromotionUseCase(impl));
  }
}
