package com.nortavo.neighborfavor.feature.menu.cart;

import com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase;
import com.nortavo.neighborfavor.ui.order.interactors.CheckRestrictedItemImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartApplicationModule_ProvidesCheckingRestrictedCartItemFactory implements Factory<CheckRestrictedItemUseCase> {
   /**
    * Maps CheckRestrictedItemImpl from the ui.order package to CheckRestrictedItemUseCase. The
    * module method runs again on every call, with no caching in this method.
    */
   public static CheckRestrictedItemUseCase providesCheckingRestrictedCartItem(CartApplicationModule instance, CheckRestrictedItemImpl useCaseImpl) {
      return Preconditions.checkNotNullFromProvides(instance.providesCheckingRestrictedCartItem(useCaseImpl));
   }
}
