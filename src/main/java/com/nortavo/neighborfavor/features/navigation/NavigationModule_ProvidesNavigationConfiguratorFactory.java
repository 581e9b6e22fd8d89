/*
 * Supplies a NavigationConfigurator to Dagger. get() pulls the current set of
 * NavigationDestinationContributor instances from the injected provider and hands it, with the
 * stored NavigationModule, to the static providesNavigationConfigurator. That method delegates to
 * the module and rejects a null result.
 */
package com.nortavo.neighborfavor.features.navigation;

import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurator;
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class NavigationModule_ProvidesNavigationConfiguratorFactory implements Factory<NavigationConfigurator> {
  private final NavigationModule module;

  private final Provider<Set<NavigationDestinationContributor>> setProvider;

  public NavigationModule_ProvidesNavigationConfiguratorFactory(NavigationModule module,
      Provider<Set<NavigationDestinationContributor>> setProvider) {
    this.module = module;
    this.setProvider = setProvider;
  }

  @Override
  public NavigationConfigurator get() {
    // The set is fetched on every call, so the module receives whatever set the provider returns
    // at that moment, not one captured at construction.
    return providesNavigationConfigurator(module, setProvider.get());
  }

  public static NavigationModule_ProvidesNavigationConfiguratorFactory create(NavigationModule module,
      Provider<Set<NavigationDestinationContributor>> setProvider) {
    return new NavigationModule_ProvidesNavigationConfiguratorFactory(module, setProvider);
  }

  public static NavigationConfigurator providesNavigationConfigurator(
      NavigationModule module,
      Set<NavigationDestinationContributor> set) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null configurator.
    return Preconditions.checkNotNullFromProvides(module.providesNavigationConfigurator(set));
  }
}
