/*
 * Exposes ResolvePromoSelectionUseCaseImpl as the ResolvePromoSelectionUseCase interface. The
 * instance method takes the implementation from its provider and passes it to the module, and the
 * static method takes an implementation directly. The factory stores only the module and the
 * provider, so nothing is reused between calls unless the provider does so.
 */
package com.nortavo.neighborfavor.features.promo.wiring;

import com.nortavo.neighborfavor.features.promo.api.ResolvePromoSelectionUseCase;
import com.nortavo.neighborfavor.features.promo.impl.ResolvePromoSelectionUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ResolvePromoSelectionUseCaseFactory implements Factory<ResolvePromoSelectionUseCase> {
  private final PromoModule module;

  private final Provider<ResolvePromoSelectionUseCaseImpl> resolvePromoSelectionUseCaseImplProvider;

  public PromoModule_ResolvePromoSelectionUseCaseFactory(PromoModule module,
      Provider<ResolvePromoSelectionUseCaseImpl> resolvePromoSelectionUseCaseImplProvider) {
    this.module = module;
    this.resolvePromoSelectionUseCaseImplProvider = resolvePromoSelectionUseCaseImplProvider;
  }

  @Override
  public ResolvePromoSelectionUseCase get() {
    // Each call reads the provider once and forwards the result with the module.
    return resolvePromoSelectionUseCase(module, resolvePromoSelectionUseCaseImplProvider.get());
  }

  public static ResolvePromoSelectionUseCase resolvePromoSelectionUseCase(PromoModule instance,
      ResolvePromoSelectionUseCaseImpl resolvePromoSelectionUseCaseImpl) {
    // The module returns the implementation as the interface type; a null from the module raises
    // an exception here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.resolvePromoSelectionUseCase(resolvePromoSelectionUseCaseImpl));
  }
}
