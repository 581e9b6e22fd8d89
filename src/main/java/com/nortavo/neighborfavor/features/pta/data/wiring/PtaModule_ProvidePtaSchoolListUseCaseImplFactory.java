/*
 * Exposes PtaSchoolListUseCaseImpl as PtaSchoolListUseCase. The instance method reads the
 * implementation from its provider and the static method accepts it directly. Both pass it to the
 * module and null-check what comes back. Only the module and the provider are stored, so instance
 * reuse depends on the provider.
 */
package com.nortavo.neighborfavor.features.pta.data.wiring;

import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolListUseCase;
import com.nortavo.neighborfavor.features.pta.data.impl.PtaSchoolListUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PtaModule_ProvidePtaSchoolListUseCaseImplFactory implements Factory<PtaSchoolListUseCase> {
  private final PtaModule module;

  private final Provider<PtaSchoolListUseCaseImpl> ptaSchoolListUseCaseImplProvider;

  public PtaModule_ProvidePtaSchoolListUseCaseImplFactory(PtaModule module,
      Provider<PtaSchoolListUseCaseImpl> ptaSchoolListUseCaseImplProvider) {
    this.module = module;
    this.ptaSchoolListUseCaseImplProvider = ptaSchoolListUseCaseImplProvider;
  }

  @Override
  public PtaSchoolListUseCase get() {
    // One provider read per call, forwarded unchanged with the module to the static method.
    return providePtaSchoolListUseCaseImpl(module, ptaSchoolListUseCaseImplProvider.get());
  }

  public static PtaSchoolListUseCase providePtaSchoolListUseCaseImpl(PtaModule instance,
      PtaSchoolListUseCaseImpl ptaSchoolListUseCaseImpl) {
    // The module's result must be non-null; otherwise an exception is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providePtaSchoolListUseCaseImpl(ptaSchoolListUseCaseImpl));
  }
}
