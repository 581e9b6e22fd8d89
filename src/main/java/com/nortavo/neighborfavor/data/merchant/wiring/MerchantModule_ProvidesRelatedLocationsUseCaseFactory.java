/*
 * Provides RelatedLocationsUseCase by resolving a RelatedLocationsUseCaseImpl through its provider
 * and passing it to providesRelatedLocationsUseCase on the MerchantModule captured at
 * construction. Both fields are final. Each get() repeats the provider lookup and the module call,
 * so this class caches nothing.
 */
package com.nortavo.neighborfavor.data.merchant.wiring;

import com.nortavo.neighborfavor.data.merchant.api.RelatedLocationsUseCase;
import com.nortavo.neighborfavor.data.merchant.impl.RelatedLocationsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class MerchantModule_ProvidesRelatedLocationsUseCaseFactory implements Factory<RelatedLocationsUseCase> {
  private final MerchantModule module;

  // This provider is not resolved until get(), which delays building the impl and its own
  // dependencies until the use case is requested through this factory.
  private final Provider<RelatedLocationsUseCaseImpl> relatedLocationsUseCaseImplProvider;

  public MerchantModule_ProvidesRelatedLocationsUseCaseFactory(MerchantModule module,
      Provider<RelatedLocationsUseCaseImpl> relatedLocationsUseCaseImplProvider) {
    this.module = module;
    this.relatedLocationsUseCaseImplProvider = relatedLocationsUseCaseImplProvider;
  }

  @Override
  public RelatedLocationsUseCase get() {
    return providesRelatedLocationsUseCase(module, relatedLocationsUseCaseImplProvider.get());
  }

  public static MerchantModule_ProvidesRelatedLocationsUseCaseFactory create(
      MerchantModule module,
      Provider<RelatedLocationsUseCaseImpl> relatedLocationsUseCaseImplProvider) {
    return new MerchantModule_ProvidesRelatedLocationsUseCaseFactory(module, relatedLocationsUseCaseImplProvider);
  }

  public static RelatedLocationsUseCase providesRelatedLocationsUseCase(MerchantModule instance,
      RelatedLocationsUseCaseImpl relatedLocationsUseCaseImpl) {
    // A null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesRelatedLocationsUseCase(relatedLocationsUseCaseImpl));
  }
}
