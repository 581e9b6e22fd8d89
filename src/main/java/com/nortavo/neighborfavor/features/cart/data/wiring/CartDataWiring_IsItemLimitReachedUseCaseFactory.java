/*
 * Provides IsItemLimitReachedUseCase by asking its provider for an IsItemLimitReachedUseCaseImpl
 * and passing it to CartDataWiring.isItemLimitReachedUseCase. Whatever that module method returns,
 * if it is not null, is handed back unchanged under the interface type.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.IsItemLimitReachedUseCaseImpl;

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
public final class CartDataWiring_IsItemLimitReachedUseCaseFactory implements Factory<IsItemLimitReachedUseCase> {
  private final CartDataWiring module;

  // Resolved lazily: get() calls it each time, so changing the provider's scope changes instance
  // sharing without touching this class.
  private final Provider<IsItemLimitReachedUseCaseImpl> isItemLimitReachedUseCaseImplProvider;

  public CartDataWiring_IsItemLimitReachedUseCaseFactory(CartDataWiring module,
      Provider<IsItemLimitReachedUseCaseImpl> isItemLimitReachedUseCaseImplProvider) {
    this.module = module;
    this.isItemLimitReachedUseCaseImplProvider = isItemLimitReachedUseCaseImplProvider;
  }

  @Override
  public IsItemLimitReachedUseCase get() {
    return isItemLimitReachedUseCase(module, isItemLimitReachedUseCaseImplProvider.get());
  }

  public static IsItemLimitReachedUseCase isItemLimitReachedUseCase(CartDataWiring instance,
      IsItemLimitReachedUseCaseImpl isItemLimitReachedUseCaseImpl) {
    // A null from the module method raises a NullPointerException here rather than at a later use
    // site.
    return Preconditions.checkNotNullFromProvides(instance.isItemLimitReachedUseCase(isItemLimitReachedUseCaseImpl));
  }
}
