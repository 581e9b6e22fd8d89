/*
 * Exposes GetItemAvailabilityUseCaseImpl as GetItemAvailabilityUseCase by routing it through
 * MenuModule.providesGetItemAvailabilityUseCase. The implementation comes from an injected
 * Provider when get() runs.
 */
package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.nortavo.neighborfavor.features.menu.data.api.GetItemAvailabilityUseCase;
import com.nortavo.neighborfavor.features.menu.data.impl.GetItemAvailabilityUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesGetItemAvailabilityUseCaseFactory implements Factory<GetItemAvailabilityUseCase> {
  private final MenuModule module;

  private final Provider<GetItemAvailabilityUseCaseImpl> implProvider;

  public MenuModule_ProvidesGetItemAvailabilityUseCaseFactory(
      MenuModule module,
      Provider<GetItemAvailabilityUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetItemAvailabilityUseCase get() {
    // Every call asks the Provider again, so how many implementation instances exist depends on
    // how that Provider is bound.
    return providesGetItemAvailabilityUseCase(module, implProvider.get());
  }

   public static GetItemAvailabilityUseCase providesGetItemAvailabilityUseCase(MenuModule instance, GetItemAvailabilityUseCaseImpl impl) {
      // A null result fails with a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesGetItemAvailabilityUseCase(impl));
   }
}
