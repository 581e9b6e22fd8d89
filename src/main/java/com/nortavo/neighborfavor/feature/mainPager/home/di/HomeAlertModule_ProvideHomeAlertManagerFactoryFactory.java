/*
 * Supplies a HomeAlertManager.Factory by handing a HomeAlertManagerImpl.Factory, taken from an
 * injected Provider, to HomeAlertModule.provideHomeAlertManagerFactory. get() resolves the
 * dependency, and the static method makes the module call and checks its result.
 */
package com.nortavo.neighborfavor.feature.mainPager.home.di;

import com.nortavo.neighborfavor.feature.mainPager.home.HomeAlertManagerImpl;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlertManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeAlertModule_ProvideHomeAlertManagerFactoryFactory implements Factory<HomeAlertManager.Factory> {
  private final HomeAlertModule module;

  private final Provider<HomeAlertManagerImpl.Factory> factoryImplProvider;

  public HomeAlertModule_ProvideHomeAlertManagerFactoryFactory(
      HomeAlertModule module,
      Provider<HomeAlertManagerImpl.Factory> factoryImplProvider) {
    this.module = module;
    this.factoryImplProvider = factoryImplProvider;
  }

  @Override
  public HomeAlertManager.Factory get() {
    // The implementation factory is requested from its Provider only when get() runs, not when
    // this factory is built.
    return provideHomeAlertManagerFactory(module, factoryImplProvider.get());
  }

   public static HomeAlertManager.Factory provideHomeAlertManagerFactory(HomeAlertModule instance, HomeAlertManagerImpl.Factory factoryImpl) {
      // A null from the module method throws a NullPointerException instead of being injected.
      return Preconditions.checkNotNullFromProvides(instance.provideHomeAlertManagerFactory(factoryImpl));
   }
}
