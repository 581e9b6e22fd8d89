/*
 * Supplies a NavigationDestinationContributor to Dagger by taking an AddOnsDestinationContributor
 * from the injected provider and passing it through CartModule.bindAddOnNavDestinationContributor.
 * Both get() and the static helper go through the module method, and the helper can be called
 * directly with any module and contributor.
 */
package com.nortavo.neighborfavor.features.cart.ui.wiring;

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.AddOnsDestinationContributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_BindAddOnNavDestinationContributorFactory implements Factory<NavigationDestinationContributor> {
  private final CartModule module;

  private final Provider<AddOnsDestinationContributor> contributorProvider;

  public CartModule_BindAddOnNavDestinationContributorFactory(CartModule module,
      Provider<AddOnsDestinationContributor> contributorProvider) {
    this.module = module;
    this.contributorProvider = contributorProvider;
  }

  @Override
  public NavigationDestinationContributor get() {
    // A new dependency is requested from contributorProvider on every get() call, so whether
    // callers share one contributor depends on how that provider is scoped.
    return bindAddOnNavDestinationContributor(module, contributorProvider.get());
  }

  public static NavigationDestinationContributor bindAddOnNavDestinationContributor(
      CartModule instance, AddOnsDestinationContributor contributor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives null here.
    return Preconditions.checkNotNullFromProvides(instance.bindAddOnNavDestinationContributor(contributor));
  }
}
