/*
 * Turns a GetCartSizeUseCaseImpl into the GetCartSizeUseCase interface through
 * CartDataWiring.getCartSizeUseCase. get() is the Factory entry point: it fetches the
 * implementation from the provider on every call and defers to the static method, which checks the
 * module's result for null.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.GetCartSizeUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartSizeUseCaseImpl;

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
public final class CartDataWiring_GetCartSizeUseCaseFactory implements Factory<GetCartSizeUseCase> {
  // The module whose getCartSizeUseCase method does the actual binding; it is fixed at
  // construction.
  private final CartDataWiring module;

  private final Provider<GetCartSizeUseCaseImpl> getCartSizeUseCaseImplProvider;

  public CartDataWiring_GetCartSizeUseCaseFactory(CartDataWiring module,
      Provider<GetCartSizeUseCaseImpl> getCartSizeUseCaseImplProvider) {
    this.module = module;
    this.getCartSizeUseCaseImplProvider = getCartSizeUseCaseImplProvider;
  }

  @Override
  public GetCartSizeUseCase get() {
    return getCartSizeUseCase(module, getCartSizeUseCaseImplProvider.get());
  }

  public static GetCartSizeUseCase getCartSizeUseCase(CartDataWiring instance,
      GetCartSizeUseCaseImpl getCartSizeUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.getCartSizeUseCase(getCartSizeUseCaseImpl));
  }
}
