/*
 * Supplies a GetAlertsUseCase by passing a GetAlertsUseCaseImpl from its provider to
 * CartDataWiring.provideCartAlertsUseCase and returning the checked result. The factory and module
 * method say CartAlerts while the types say GetAlerts; this call is what links them.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.GetAlertsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CartDataWiring_ProvideCartAlertsUseCaseFactory implements Factory<GetAlertsUseCase> {
  private final CartDataWiring module;

  private final Provider<GetAlertsUseCaseImpl> getAlertsUseCaseImplProvider;

  public CartDataWiring_ProvideCartAlertsUseCaseFactory(CartDataWiring module,
      Provider<GetAlertsUseCaseImpl> getAlertsUseCaseImplProvider) {
    this.module = module;
    this.getAlertsUseCaseImplProvider = getAlertsUseCaseImplProvider;
  }

  @Override
  public GetAlertsUseCase get() {
    // One provider lookup per call; nothing from an earlier call is reused.
    return provideCartAlertsUseCase(module, getAlertsUseCaseImplProvider.get());
  }

  public static GetAlertsUseCase provideCartAlertsUseCase(CartDataWiring instance,
      GetAlertsUseCaseImpl getAlertsUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartAlertsUseCase(getAlertsUseCaseImpl));
  }
}
