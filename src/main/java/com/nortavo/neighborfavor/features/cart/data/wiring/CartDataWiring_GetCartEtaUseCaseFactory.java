/*
 * Builds a GetCartEtaUseCase on demand. get() takes a GetCartEtaUseCaseImpl from the injected
 * provider, passes it through CartDataWiring.getCartEtaUseCase and returns that method's result
 * under the interface type.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.GetCartEtaUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartEtaUseCaseImpl;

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
public final class CartDataWiring_GetCartEtaUseCaseFactory implements Factory<GetCartEtaUseCase> {
  private final CartDataWiring module;

  // Held as a Provider rather than an instance, so the implementation is only requested when get()
  // runs.
  private final Provider<GetCartEtaUseCaseImpl> getCartEtaUseCaseImplProvider;

  public CartDataWiring_GetCartEtaUseCaseFactory(CartDataWiring module,
      Provider<GetCartEtaUseCaseImpl> getCartEtaUseCaseImplProvider) {
    this.module = module;
    this.getCartEtaUseCaseImplProvider = getCartEtaUseCaseImplProvider;
  }

  @Override
  public GetCartEtaUseCase get() {
    return getCartEtaUseCase(module, getCartEtaUseCaseImplProvider.get());
  }

  public static GetCartEtaUseCase getCartEtaUseCase(CartDataWiring instance,
      GetCartEtaUseCaseImpl getCartEtaUseCaseImpl) {
    // A null from the module method stops here with a NullPointerException raised by Dagger's
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.getCartEtaUseCase(getCartEtaUseCaseImpl));
  }
}
