/*
 * Exposes CheckRestrictedItemImpl as CheckRestrictedItemUseCase. get() fetches the implementation
 * from its Provider and passes it to CartApplicationModule.providesCheckingRestrictedCartItem, and
 * the module's return value is null-checked.
 */
package com.nortavo.neighborfavor.feature.menu.cart;

import com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase;
import com.nortavo.neighborfavor.ui.order.interactors.CheckRestrictedItemImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartApplicationModule_ProvidesCheckingRestrictedCartItemFactory implements Factory<CheckRestrictedItemUseCase> {
  private final CartApplicationModule module;

  private final Provider<CheckRestrictedItemImpl> useCaseImplProvider;

  public CartApplicationModule_ProvidesCheckingRestrictedCartItemFactory(
      CartApplicationModule module,
      Provider<CheckRestrictedItemImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public CheckRestrictedItemUseCase get() {
    // This call and any direct caller of the static method go through the same module call and
    // null check.
    return providesCheckingRestrictedCartItem(module, useCaseImplProvider.get());
  }

   public static CheckRestrictedItemUseCase providesCheckingRestrictedCartItem(CartApplicationModule instance, CheckRestrictedItemImpl useCaseImpl) {
      // A null from the module throws a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesCheckingRestrictedCartItem(useCaseImpl));
   }
}
