/*
 * Supplies a GetCartWarningsUseCase that the module's providesCartUpdateUseCase builds from two
 * inputs, a SessionLocationProvider and a LegacyCartService, each pulled from its own provider on
 * every get().
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartWarningsUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_ProvidesCartUpdateUseCaseFactory implements Factory<GetCartWarningsUseCase> {
  private final CartDataWiring module;

  /**
   * The doubled name marks a Provider whose product is itself a SessionLocationProvider.
   */
  private final Provider<SessionLocationProvider> sessionLocationProviderProvider;

  private final Provider<LegacyCartService> cartServiceProvider;

  public CartDataWiring_ProvidesCartUpdateUseCaseFactory(
      CartDataWiring module,
      Provider<SessionLocationProvider> sessionLocationProviderProvider,
      Provider<LegacyCartService> cartServiceProvider) {
    this.module = module;
    this.sessionLocationProviderProvider = sessionLocationProviderProvider;
    this.cartServiceProvider = cartServiceProvider;
  }

  @Override
  public GetCartWarningsUseCase get() {
    // Java evaluates arguments left to right, so the session location provider is resolved before
    // the legacy cart service on each call, and both are fetched again every time.
    return providesCartUpdateUseCase(module, sessionLocationProviderProvider.get(), cartServiceProvider.get());
  }

  public static GetCartWarningsUseCase providesCartUpdateUseCase(CartDataWiring instance,
      SessionLocationProvider sessionLocationProvider, LegacyCartService cartService) {
    // Public and static so the same null-checked build works with values already in hand; a null
    // from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCartUpdateUseCase(sessionLocationProvider, cartService));
  }
}
