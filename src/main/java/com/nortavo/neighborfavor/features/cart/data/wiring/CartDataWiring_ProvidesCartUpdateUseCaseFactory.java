package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartWarningsUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The bound type is GetCartWarningsUseCase, built from a session location provider and the legacy
 * cart service rather than from an impl class.
 */
public final class CartDataWiring_ProvidesCartUpdateUseCaseFactory implements Factory<GetCartWarningsUseCase> {
  public static GetCartWarningsUseCase providesCartUpdateUseCase(CartDataWiring instance,
      SessionLocationProvider sessionLocationProvider, LegacyCartService cartService) {
    // Argument order matches the module method: location provider first, then cart service.
    return Preconditions.checkNotNullFromProvides(instance.providesCartUpdateUseCase(sessionLocationProvider, cartService));
  }
}
