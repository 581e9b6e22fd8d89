/*
 * Resolves GetCartEstimatesUseCase for injection. Each get() asks its provider for a
 * GetCartEstimatesUseCaseImpl, hands it to CartDataWiring.provideCartEstimatesUseCase and returns
 * that method's value once Dagger's Preconditions confirms it is not null.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.estimates.GetCartEstimatesUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.GetCartEstimatesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CartDataWiring_ProvideCartEstimatesUseCaseFactory implements Factory<GetCartEstimatesUseCase> {
  private final CartDataWiring module;

  private final Provider<GetCartEstimatesUseCaseImpl> getCartEstimatesUseCaseImplProvider;

  // Module and provider are stored as given; the constructor does no other work and calls neither
  // of them.
  public CartDataWiring_ProvideCartEstimatesUseCaseFactory(CartDataWiring module,
      Provider<GetCartEstimatesUseCaseImpl> getCartEstimatesUseCaseImplProvider) {
    this.module = module;
    this.getCartEstimatesUseCaseImplProvider = getCartEstimatesUseCaseImplProvider;
  }

  @Override
  public GetCartEstimatesUseCase get() {
    return provideCartEstimatesUseCase(module, getCartEstimatesUseCaseImplProvider.get());
  }

  public static GetCartEstimatesUseCase provideCartEstimatesUseCase(CartDataWiring instance,
      GetCartEstimatesUseCaseImpl getCartEstimatesUseCaseImpl) {
    // On a null result Preconditions throws a NullPointerException, so this method never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCartEstimatesUseCase(getCartEstimatesUseCaseImpl));
  }
}
