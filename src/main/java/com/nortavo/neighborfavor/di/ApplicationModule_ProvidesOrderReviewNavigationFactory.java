/*
 * Exposes OrderReviewNavigationImpl as the OrderReviewNavigation interface: get() resolves an impl
 * from its provider and passes it to providesOrderReviewNavigation on a new ApplicationModule,
 * which returns the interface type. The result is null-checked and not stored.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.feature.order.review.OrderReviewNavigationImpl;
import com.nortavo.neighborfavor.features.menu.ui.api.OrderReviewNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOrderReviewNavigationFactory implements Factory<OrderReviewNavigation> {
  /**
   * The field name ends in 2 but holds the impl provider; it is asked once per get(), so the
   * impl's lifetime is set by whoever built this provider.
   */
  private final Provider<OrderReviewNavigationImpl> orderReviewNavigation2Provider;

  public ApplicationModule_ProvidesOrderReviewNavigationFactory(
      Provider<OrderReviewNavigationImpl> orderReviewNavigation2Provider) {
    this.orderReviewNavigation2Provider = orderReviewNavigation2Provider;
  }

  @Override
  public OrderReviewNavigation get() {
    return providesOrderReviewNavigation(new ApplicationModule(), orderReviewNavigation2Provider.get());
  }

  public static ApplicationModule_ProvidesOrderReviewNavigationFactory create(
      Provider<OrderReviewNavigationImpl> orderReviewNavigation2Provider) {
    return new ApplicationModule_ProvidesOrderReviewNavigationFactory(orderReviewNavigation2Provider);
  }

  public static OrderReviewNavigation providesOrderReviewNavigation(ApplicationModule instance,
      OrderReviewNavigationImpl orderReviewNavigation2) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderReviewNavigation(orderReviewNavigation2));
  }
}
