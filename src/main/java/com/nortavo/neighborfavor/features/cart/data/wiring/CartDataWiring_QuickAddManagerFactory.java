/*
 * Supplies a QuickAddManager: get() pulls a QuickAddManagerImpl from quickAddManagerProvider and
 * passes it to the module's quickAddManager method, whose return value callers receive as the
 * interface.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager;
import com.nortavo.neighborfavor.features.cart.data.impl.quickadd.QuickAddManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDataWiring_QuickAddManagerFactory implements Factory<QuickAddManager> {
  private final CartDataWiring module;

  /**
   * Despite its name, this provider yields the concrete QuickAddManagerImpl, not the interface.
   */
  private final Provider<QuickAddManagerImpl> quickAddManagerProvider;

  public CartDataWiring_QuickAddManagerFactory(
      CartDataWiring module,
      Provider<QuickAddManagerImpl> quickAddManagerProvider) {
    this.module = module;
    this.quickAddManagerProvider = quickAddManagerProvider;
  }

  @Override
  public QuickAddManager get() {
    // The implementation is fetched and the module method called on every get(), with no instance
    // kept here.
    return quickAddManager(module, quickAddManagerProvider.get());
  }

  public static QuickAddManager quickAddManager(CartDataWiring instance,
      QuickAddManagerImpl quickAddManager) {
    // A null from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.quickAddManager(quickAddManager));
  }
}
