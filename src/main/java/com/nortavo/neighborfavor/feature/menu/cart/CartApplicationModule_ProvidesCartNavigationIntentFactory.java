package com.nortavo.neighborfavor.feature.menu.cart;

import com.nortavo.neighborfavor.features.cart.ui.api.CartNavigationIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartApplicationModule_ProvidesCartNavigationIntentFactory implements Factory<CartNavigationIntent> {
   /**
    * Exposes CartNavigationIntentImpl under its interface type. The module method must not return
    * null here.
    */
   public static CartNavigationIntent providesCartNavigationIntent(CartApplicationModule instance, CartNavigationIntentImpl impl) {
      return Preconditions.checkNotNullFromProvides(instance.providesCartNavigationIntent(impl));
   }
}
