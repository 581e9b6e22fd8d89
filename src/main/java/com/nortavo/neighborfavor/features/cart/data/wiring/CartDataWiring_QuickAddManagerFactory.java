package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager;
import com.nortavo.neighborfavor.features.cart.data.impl.quickadd.QuickAddManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartDataWiring_QuickAddManagerFactory implements Factory<QuickAddManager> {
  /**
   * The parameter named quickAddManager is the QuickAddManagerImpl, not the interface. The module
   * method returns the QuickAddManager type.
   */
  public static QuickAddManager quickAddManager(CartDataWiring instance,
      QuickAddManagerImpl quickAddManager) {
    return Preconditions.checkNotNullFromProvides(instance.quickAddManager(quickAddManager));
  }
}
