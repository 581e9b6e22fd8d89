/*
 * Supplies a NavigationDestinationContributor to Dagger by taking an
 * ItemModificationDestinationContributor from contributorProvider and passing it through
 * CartModule.bindMenuNavDestinationContributor. get() fetches the contributor and delegates to the
 * static helper, which holds the module call and the null check.
 */
package com.nortavo.neighborfavor.features.cart.ui.wiring;

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationDestinationContributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_BindMenuNavDestinationContributorFactory implements Factory<NavigationDestinationContributor> {
  private final CartModule module;

  private final Provider<ItemModificationDestinationContributor> contributorProvider;

  public CartModule_BindMenuNavDestinationContributorFactory(CartModule module,
      Provider<ItemModificationDestinationContributor> contributorProvider) {
    this.module = module;
    this.contributorProvider = contributorProvider;
  }

  @Override
  public NavigationDestinationContributor get() {
    // Nothing is cached here, so each call asks contributorProvider again and returns whatever the
    // module method yields for that contributor.
    return bindMenuNavDestinationContributor(module, contributorProvider.get());
  }

  public static NavigationDestinationContributor bindMenuNavDestinationContributor(
      CartModule instance, ItemModificationDestinationContributor contributor) {
    // A null from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindMenuNavDestinationContributor(contributor));
  }
}
