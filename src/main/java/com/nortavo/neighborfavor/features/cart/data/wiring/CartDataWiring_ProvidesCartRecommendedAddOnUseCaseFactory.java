package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.GetAddOnUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.GetAddOnUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The names say "recommended add-on", but the bound type is GetAddOnUseCase, backed by
 * GetAddOnUseCaseImpl.
 */
public final class CartDataWiring_ProvidesCartRecommendedAddOnUseCaseFactory implements Factory<GetAddOnUseCase> {
  public static GetAddOnUseCase providesCartRecommendedAddOnUseCase(CartDataWiring instance,
      GetAddOnUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartRecommendedAddOnUseCase(impl));
  }
}
