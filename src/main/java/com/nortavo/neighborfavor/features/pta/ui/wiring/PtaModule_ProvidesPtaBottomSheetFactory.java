/*
 * Supplies a PtaBottomSheet by taking a PtaBottomSheetImpl from its provider and passing it
 * through PtaModule.providesPtaBottomSheet, with a null check on the result.
 */
package com.nortavo.neighborfavor.features.pta.ui.wiring;

import com.nortavo.neighborfavor.features.pta.ui.api.PtaBottomSheet;
import com.nortavo.neighborfavor.features.pta.ui.impl.PtaBottomSheetImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PtaModule_ProvidesPtaBottomSheetFactory implements Factory<PtaBottomSheet> {
  private final PtaModule module;

  /**
   * Asked once on every get() call, so whether callers share one implementation object depends on
   * how this provider is scoped.
   */
  private final Provider<PtaBottomSheetImpl> ptaBottomSheetImplProvider;

  public PtaModule_ProvidesPtaBottomSheetFactory(PtaModule module,
      Provider<PtaBottomSheetImpl> ptaBottomSheetImplProvider) {
    this.module = module;
    this.ptaBottomSheetImplProvider = ptaBottomSheetImplProvider;
  }

  @Override
  public PtaBottomSheet get() {
    return providesPtaBottomSheet(module, ptaBottomSheetImplProvider.get());
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException when
   * the module method returns null.
   */
  public static PtaBottomSheet providesPtaBottomSheet(PtaModule instance,
      PtaBottomSheetImpl ptaBottomSheetImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesPtaBottomSheet(ptaBottomSheetImpl));
  }
}
