/*
 * Provides the CartNavigationIntent binding by handing a CartNavigationIntentImpl, obtained from
 * an injected Provider, to CartApplicationModule.providesCartNavigationIntent and null-checking
 * the result.
 */
package com.nortavo.neighborfavor.feature.menu.cart;

import com.nortavo.neighborfavor.features.cart.ui.api.CartNavigationIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartApplicationModule_ProvidesCartNavigationIntentFactory implements Factory<CartNavigationIntent> {
  private final CartApplicationModule module;

  private final Provider<CartNavigationIntentImpl> implProvider;

  public CartApplicationModule_ProvidesCartNavigationIntentFactory(
      CartApplicationModule module,
      Provider<CartNavigationIntentImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CartNavigationIntent get() {
    // The implementation is requested from its Provider only when get() runs, not when the factory
    // is built.
    return providesCartNavigationIntent(module, implProvider.get());
  }

   public static CartNavigationIntent providesCartNavigationIntent(CartApplicationModule instance, CartNavigationIntentImpl impl) {
      // Rejects a null from the module with a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesCartNavigationIntent(impl));
   }
}
