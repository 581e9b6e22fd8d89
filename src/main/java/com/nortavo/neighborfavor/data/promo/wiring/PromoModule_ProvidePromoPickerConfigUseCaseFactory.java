/*
 * Supplies PromoPickerConfigUseCase. get() takes a PromoPickerConfigUseCaseImpl from its provider
 * and passes it to providePromoPickerConfigUseCase on the PromoModule instance kept from
 * construction. The module is an instance field rather than a static INSTANCE, so create() must be
 * given one along with the provider.
 */
package com.nortavo.neighborfavor.data.promo.wiring;

import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfigUseCase;
import com.nortavo.neighborfavor.data.promo.impl.PromoPickerConfigUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class PromoModule_ProvidePromoPickerConfigUseCaseFactory implements Factory<PromoPickerConfigUseCase> {
  private final PromoModule module;

  private final Provider<PromoPickerConfigUseCaseImpl> useCaseImplProvider;

  public PromoModule_ProvidePromoPickerConfigUseCaseFactory(PromoModule module,
      Provider<PromoPickerConfigUseCaseImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public PromoPickerConfigUseCase get() {
    // The impl provider is queried on every call, so the number of PromoPickerConfigUseCaseImpl
    // objects depends on that provider, not on this factory.
    return providePromoPickerConfigUseCase(module, useCaseImplProvider.get());
  }

  public static PromoModule_ProvidePromoPickerConfigUseCaseFactory create(PromoModule module,
      Provider<PromoPickerConfigUseCaseImpl> useCaseImplProvider) {
    return new PromoModule_ProvidePromoPickerConfigUseCaseFactory(module, useCaseImplProvider);
  }

  public static PromoPickerConfigUseCase providePromoPickerConfigUseCase(PromoModule instance,
      PromoPickerConfigUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoPickerConfigUseCase(useCaseImpl));
  }
}
