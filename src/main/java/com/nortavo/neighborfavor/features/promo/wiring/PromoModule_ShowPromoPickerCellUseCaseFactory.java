/*
 * Binds ShowPromoPickerCellUseCase to ShowPromoPickerCellUseCaseImpl. get() asks the provider for
 * the implementation and passes it to the module's method of the same name, and the static method
 * serves callers holding an instance. The factory keeps just the module and the provider, so
 * repeated calls hand out whatever the provider yields.
 */
package com.nortavo.neighborfavor.features.promo.wiring;

import com.nortavo.neighborfavor.features.promo.api.ShowPromoPickerCellUseCase;
import com.nortavo.neighborfavor.features.promo.impl.ShowPromoPickerCellUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ShowPromoPickerCellUseCaseFactory implements Factory<ShowPromoPickerCellUseCase> {
  private final PromoModule module;

  private final Provider<ShowPromoPickerCellUseCaseImpl> showPromoPickerCellUseCaseImplProvider;

  public PromoModule_ShowPromoPickerCellUseCaseFactory(PromoModule module,
      Provider<ShowPromoPickerCellUseCaseImpl> showPromoPickerCellUseCaseImplProvider) {
    this.module = module;
    this.showPromoPickerCellUseCaseImplProvider = showPromoPickerCellUseCaseImplProvider;
  }

  @Override
  public ShowPromoPickerCellUseCase get() {
    // The provider is read on every call; this factory caches nothing.
    return showPromoPickerCellUseCase(module, showPromoPickerCellUseCaseImplProvider.get());
  }

  public static ShowPromoPickerCellUseCase showPromoPickerCellUseCase(PromoModule instance,
      ShowPromoPickerCellUseCaseImpl showPromoPickerCellUseCaseImpl) {
    // A null return from the module is turned into an exception instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.showPromoPickerCellUseCase(showPromoPickerCellUseCaseImpl));
  }
}
