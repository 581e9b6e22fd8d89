/*
 * Adapts the module's provides method to Dagger's Factory interface, so
 * HomeNavFragmentPaddingsImpl is handed out as the HomeNavFragmentPaddings interface. get() pulls
 * an implementation from the held provider and passes it to the static method, which callers can
 * also invoke directly with an implementation they already have.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.wiring;

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavFragmentPaddings;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavFragmentPaddingsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNavModule_ProvidesHomeNavFragmentPaddingsFactory implements Factory<HomeNavFragmentPaddings> {
  private final Provider<HomeNavFragmentPaddingsImpl> implProvider;

  public HomeNavModule_ProvidesHomeNavFragmentPaddingsFactory(Provider<HomeNavFragmentPaddingsImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public HomeNavFragmentPaddings get() {
    return providesHomeNavFragmentPaddings(implProvider.get());
  }

  public static HomeNavFragmentPaddings providesHomeNavFragmentPaddings(HomeNavFragmentPaddingsImpl impl) {
    // Throws a NullPointerException if the module returns null, so a null value never gets
    // injected.
    return Preconditions.checkNotNullFromProvides(HomeNavModule.INSTANCE.providesHomeNavFragmentPaddings(impl));
  }
}
