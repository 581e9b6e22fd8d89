/*
 * Supplies a NavigationDestinationContributor by taking an EditScheduleNavDestinationContributor
 * from the held provider and passing it through the binding method of RecurringOrdersUiModule.
 * Each get() call asks the provider again and builds a new module. The static helper then checks
 * the module's result for null.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.wiring;

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleNavDestinationContributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecurringOrdersUiModule_BindEditScheduleNavDestinationContributorFactory implements Factory<NavigationDestinationContributor> {
  /**
   * The source of the concrete contributor; whether calls return one shared instance or new ones
   * depends on this provider.
   */
  private final Provider<EditScheduleNavDestinationContributor> contributorProvider;

  public RecurringOrdersUiModule_BindEditScheduleNavDestinationContributorFactory(
      Provider<EditScheduleNavDestinationContributor> contributorProvider) {
    this.contributorProvider = contributorProvider;
  }

  @Override
  public NavigationDestinationContributor get() {
    // The module is stateless, so no module object is held by the factory.
    return bindEditScheduleNavDestinationContributor(new RecurringOrdersUiModule(), contributorProvider.get());
  }

  public static RecurringOrdersUiModule_BindEditScheduleNavDestinationContributorFactory create(
      Provider<EditScheduleNavDestinationContributor> contributorProvider) {
    return new RecurringOrdersUiModule_BindEditScheduleNavDestinationContributorFactory(contributorProvider);
  }

  /**
   * Works without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module method returns null.
   */
  public static NavigationDestinationContributor bindEditScheduleNavDestinationContributor(
      RecurringOrdersUiModule module, EditScheduleNavDestinationContributor contributor) {
    return Preconditions.checkNotNullFromProvides(module.bindEditScheduleNavDestinationContributor(contributor));
  }
}
