/*
 * Yields GetProduceItemLimitConfigUseCase by routing a provided
 * GetProduceItemLimitConfigUseCaseImpl through CartDataWiring.getProduceItemLimitConfigUseCase.
 * Both fields are final and set once in the constructor, so the factory holds no mutable state,
 * and repeated get() calls differ only in what the provider returns.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.GetProduceItemLimitConfigUseCaseImpl;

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
public final class CartDataWiring_GetProduceItemLimitConfigUseCaseFactory implements Factory<GetProduceItemLimitConfigUseCase> {
  private final CartDataWiring module;

  private final Provider<GetProduceItemLimitConfigUseCaseImpl> getProduceItemLimitConfigUseCaseImplProvider;

  public CartDataWiring_GetProduceItemLimitConfigUseCaseFactory(CartDataWiring module,
      Provider<GetProduceItemLimitConfigUseCaseImpl> getProduceItemLimitConfigUseCaseImplProvider) {
    this.module = module;
    this.getProduceItemLimitConfigUseCaseImplProvider = getProduceItemLimitConfigUseCaseImplProvider;
  }

  @Override
  public GetProduceItemLimitConfigUseCase get() {
    // The provider is called first because the implementation must exist before the module method
    // can receive it.
    return getProduceItemLimitConfigUseCase(module, getProduceItemLimitConfigUseCaseImplProvider.get());
  }

  public static GetProduceItemLimitConfigUseCase getProduceItemLimitConfigUseCase(
      CartDataWiring instance,
      GetProduceItemLimitConfigUseCaseImpl getProduceItemLimitConfigUseCaseImpl) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.getProduceItemLimitConfigUseCase(getProduceItemLimitConfigUseCaseImpl));
  }
}
