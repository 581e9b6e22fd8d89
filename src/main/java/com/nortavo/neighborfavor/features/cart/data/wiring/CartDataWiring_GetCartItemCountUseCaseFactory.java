/*
 * Exposes GetCartItemCountUseCaseImpl as GetCartItemCountUseCase. The factory keeps the
 * CartDataWiring module and a provider. Each get() resolves the implementation, passes it to the
 * module's getCartItemCountUseCase and returns the non-null result.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.GetCartItemCountUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartItemCountUseCaseImpl;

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
public final class CartDataWiring_GetCartItemCountUseCaseFactory implements Factory<GetCartItemCountUseCase> {
  private final CartDataWiring module;

  private final Provider<GetCartItemCountUseCaseImpl> getCartItemCountUseCaseImplProvider;

  // Both arguments are stored without checks; a null module or provider fails only later, with a
  // NullPointerException when get() dereferences it.
  public CartDataWiring_GetCartItemCountUseCaseFactory(CartDataWiring module,
      Provider<GetCartItemCountUseCaseImpl> getCartItemCountUseCaseImplProvider) {
    this.module = module;
    this.getCartItemCountUseCaseImplProvider = getCartItemCountUseCaseImplProvider;
  }

  @Override
  public GetCartItemCountUseCase get() {
    return getCartItemCountUseCase(module, getCartItemCountUseCaseImplProvider.get());
  }

  // Static, so code that already holds an implementation can reach the module method with the same
  // null check and skip the provider.
  public static GetCartItemCountUseCase getCartItemCountUseCase(CartDataWiring instance,
      GetCartItemCountUseCaseImpl getCartItemCountUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.getCartItemCountUseCase(getCartItemCountUseCaseImpl));
  }
}
