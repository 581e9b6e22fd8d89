/*
 * Supplies the OrderDetailsNavDestinationContributor to Dagger under the wider
 * NavigationDestinationContributor type. get() obtains a contributor from its provider and passes
 * it through the static bind method. That method lets OrderDetailsUiModule return the contributor
 * as the interface type and throws if the result is null.
 */
package com.nortavo.neighborfavor.features.order.details.ui.wiring;

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsNavDestinationContributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsUiModule_BindOrderDetailsNavDestinationContributorFactory implements Factory<NavigationDestinationContributor> {
  private final OrderDetailsUiModule module;

  /**
   * Queried on every get(), so any scoping or reuse of the contributor is decided by this
   * provider, not by this factory.
   */
  private final Provider<OrderDetailsNavDestinationContributor> contributorProvider;

  public OrderDetailsUiModule_BindOrderDetailsNavDestinationContributorFactory(
      OrderDetailsUiModule module,
      Provider<OrderDetailsNavDestinationContributor> contributorProvider) {
    this.module = module;
    this.contributorProvider = contributorProvider;
  }

  @Override
  public NavigationDestinationContributor get() {
    return bindOrderDetailsNavDestinationContributor(module, contributorProvider.get());
  }

  public static OrderDetailsUiModule_BindOrderDetailsNavDestinationContributorFactory create(
      OrderDetailsUiModule module,
      Provider<OrderDetailsNavDestinationContributor> contributorProvider) {
    return new OrderDetailsUiModule_BindOrderDetailsNavDestinationContributorFactory(module, contributorProvider);
  }

  public static NavigationDestinationContributor bindOrderDetailsNavDestinationContributor(
      OrderDetailsUiModule module,
      OrderDetailsNavDestinationContributor contributor) {
    // The module decides what is returned for the given contributor; a null return raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.bindOrderDetailsNavDestinationContributor(contributor));
  }
}
