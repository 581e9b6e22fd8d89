/*
 * Binds HomeNavPromoNotifications by passing a HomeNavPromoNotificationsImpl from its Provider to
 * HomeNavPromosModule.provideHomeNavPromoNotifications. get() resolves the dependency, and the
 * static method makes the module call.
 */
package com.nortavo.neighborfavor.feature.mainPager.home.di;

import com.nortavo.neighborfavor.feature.mainPager.home.HomeNavPromoNotificationsImpl;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavPromoNotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNavPromosModule_ProvideHomeNavPromoNotificationsFactory implements Factory<HomeNavPromoNotifications> {
  private final HomeNavPromosModule module;

  private final Provider<HomeNavPromoNotificationsImpl> implProvider;

  public HomeNavPromosModule_ProvideHomeNavPromoNotificationsFactory(
      HomeNavPromosModule module,
      Provider<HomeNavPromoNotificationsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public HomeNavPromoNotifications get() {
    // The Provider is asked again on every call, so the dependency is resolved at call time.
    return provideHomeNavPromoNotifications(module, implProvider.get());
  }

   public static HomeNavPromoNotifications provideHomeNavPromoNotifications(HomeNavPromosModule instance, HomeNavPromoNotificationsImpl impl) {
      // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
      // so callers never receive a null binding.
      return Preconditions.checkNotNullFromProvides(instance.provideHomeNavPromoNotifications(impl));
   }
}
