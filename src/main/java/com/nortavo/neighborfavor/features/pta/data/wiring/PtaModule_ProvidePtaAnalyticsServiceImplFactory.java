/*
 * Binds PtaAnalyticsService to PtaAnalyticsServiceImpl through the module. get() fetches the
 * implementation from its provider and passes it on, and the static method takes an implementation
 * directly. Both paths end in the same null check, so the binding can never resolve to null.
 */
package com.nortavo.neighborfavor.features.pta.data.wiring;

import com.nortavo.neighborfavor.features.pta.data.api.PtaAnalyticsService;
import com.nortavo.neighborfavor.features.pta.data.impl.PtaAnalyticsServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PtaModule_ProvidePtaAnalyticsServiceImplFactory implements Factory<PtaAnalyticsService> {
  private final PtaModule module;

  private final Provider<PtaAnalyticsServiceImpl> ptaAnalyticsServiceImplProvider;

  public PtaModule_ProvidePtaAnalyticsServiceImplFactory(PtaModule module,
      Provider<PtaAnalyticsServiceImpl> ptaAnalyticsServiceImplProvider) {
    this.module = module;
    this.ptaAnalyticsServiceImplProvider = ptaAnalyticsServiceImplProvider;
  }

  @Override
  public PtaAnalyticsService get() {
    // The implementation is fetched from the provider on every call; this factory keeps no copy.
    return providePtaAnalyticsServiceImpl(module, ptaAnalyticsServiceImplProvider.get());
  }

  public static PtaAnalyticsService providePtaAnalyticsServiceImpl(PtaModule instance,
      PtaAnalyticsServiceImpl ptaAnalyticsServiceImpl) {
    // The module returns the implementation as the interface; a null return raises an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePtaAnalyticsServiceImpl(ptaAnalyticsServiceImpl));
  }
}
