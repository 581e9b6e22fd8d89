/*
 * Binds PtaSchoolSelectionUseCase to PtaSchoolSelectionUseCaseImpl. get() takes the implementation
 * from its provider and passes it to the module, and the static method does the same for a caller
 * already holding one. The factory stores only the module and the provider, so whether callers
 * share an implementation is decided by the provider's scope.
 */
package com.nortavo.neighborfavor.features.pta.data.wiring;

import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolSelectionUseCase;
import com.nortavo.neighborfavor.features.pta.data.impl.PtaSchoolSelectionUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PtaModule_ProvidePtaSchoolSelectionUseCaseImplFactory implements Factory<PtaSchoolSelectionUseCase> {
  private final PtaModule module;

  private final Provider<PtaSchoolSelectionUseCaseImpl> ptaSchoolSelectionUseCaseImplProvider;

  public PtaModule_ProvidePtaSchoolSelectionUseCaseImplFactory(PtaModule module,
      Provider<PtaSchoolSelectionUseCaseImpl> ptaSchoolSelectionUseCaseImplProvider) {
    this.module = module;
    this.ptaSchoolSelectionUseCaseImplProvider = ptaSchoolSelectionUseCaseImplProvider;
  }

  @Override
  public PtaSchoolSelectionUseCase get() {
    // Each call triggers a fresh provider read; no instance is cached in this factory.
    return providePtaSchoolSelectionUseCaseImpl(module, ptaSchoolSelectionUseCaseImplProvider.get());
  }

  public static PtaSchoolSelectionUseCase providePtaSchoolSelectionUseCaseImpl(PtaModule instance,
      PtaSchoolSelectionUseCaseImpl ptaSchoolSelectionUseCaseImpl) {
    // The module converts the implementation to the interface type; if it returns null, an
    // exception is thrown instead of passing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePtaSchoolSelectionUseCaseImpl(ptaSchoolSelectionUseCaseImpl));
  }
}
