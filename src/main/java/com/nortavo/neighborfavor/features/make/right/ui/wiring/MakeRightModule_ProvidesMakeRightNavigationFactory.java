/*
 * Supplies MakeRightNavigation by taking a MakeRightNavigationImpl from its provider and passing
 * it, together with the module object fixed at construction, to providesMakeRightNavigation. The
 * static method lets callers skip the provider and pass an instance directly.
 */
package com.nortavo.neighborfavor.features.make.right.ui.wiring;

import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightNavigationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeRightModule_ProvidesMakeRightNavigationFactory implements Factory<MakeRightNavigation> {
  private final MakeRightModule module;

  private final Provider<MakeRightNavigationImpl> implProvider;

  public MakeRightModule_ProvidesMakeRightNavigationFactory(MakeRightModule module,
      Provider<MakeRightNavigationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MakeRightNavigation get() {
    return providesMakeRightNavigation(module, implProvider.get());
  }

  public static MakeRightNavigation providesMakeRightNavigation(MakeRightModule module,
      MakeRightNavigationImpl impl) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive a
    // null navigation.
    return Preconditions.checkNotNullFromProvides(module.providesMakeRightNavigation(impl));
  }
}
