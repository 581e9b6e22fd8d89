/*
 * Binds GetCartStreamUseCaseImpl to GetCartStreamUseCase. The factory keeps a CartDataWiring
 * module and a provider. get() asks the provider for the implementation, calls the module's
 * provideGetCartStreamUseCase with it and returns the result after Dagger's null check.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartStreamUseCaseImpl;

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
public final class CartDataWiring_ProvideGetCartStreamUseCaseFactory implements Factory<GetCartStreamUseCase> {
  private final CartDataWiring module;

  // Stored as a Provider, so the implementation is created or looked up only when get() runs, not
  // when the factory is built.
  private final Provider<GetCartStreamUseCaseImpl> getCartStreamUseCaseImplProvider;

  public CartDataWiring_ProvideGetCartStreamUseCaseFactory(CartDataWiring module,
      Provider<GetCartStreamUseCaseImpl> getCartStreamUseCaseImplProvider) {
    this.module = module;
    this.getCartStreamUseCaseImplProvider = getCartStreamUseCaseImplProvider;
  }

  @Override
  public GetCartStreamUseCase get() {
    return provideGetCartStreamUseCase(module, getCartStreamUseCaseImplProvider.get());
  }

  public static GetCartStreamUseCase provideGetCartStreamUseCase(CartDataWiring instance,
      GetCartStreamUseCaseImpl getCartStreamUseCaseImpl) {
    // Static entry point with the same null check, for callers that already hold the module and an
    // implementation.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCartStreamUseCase(getCartStreamUseCaseImpl));
  }
}
