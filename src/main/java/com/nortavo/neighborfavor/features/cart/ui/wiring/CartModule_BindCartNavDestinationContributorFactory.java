/*
 * Supplies a NavigationDestinationContributor to Dagger by passing a CartNavDestinationContributor
 * from contributorProvider through CartModule.bindCartNavDestinationContributor. get() obtains the
 * contributor and delegates to the static helper.
 */
package com.nortavo.neighborfavor.features.cart.ui.wiring;

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_BindCartNavDestinationContributorFactory implements Factory<NavigationDestinationContributor> {
  private final CartModule module;

  private final Provider<CartNavDestinationContributor> contributorProvider;

  public CartModule_BindCartNavDestinationContributorFactory(CartModule module,
      Provider<CartNavDestinationContributor> contributorProvider) {
    this.module = module;
    this.contributorProvider = contributorProvider;
  }

  @Override
  public NavigationDestinationContributor get() {
    // The provider is consulted on every call and nothing is cached in this factory.
    return bindCartNavDestinationContributor(module, contributorProvider.get());
  }

  public static NavigationDestinationContributor bindCartNavDestinationContributor(
      CartModule instance, CartNavDestinationContributor contributor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindCartNavDestinationContributor(contributor));
  }
}
