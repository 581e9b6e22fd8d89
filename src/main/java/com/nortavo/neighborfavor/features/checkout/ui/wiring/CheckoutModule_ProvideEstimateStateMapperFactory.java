/*
 * Supplies the EstimateStateMapper interface to Dagger by passing an EstimateStateMapperImpl from
 * implProvider through CheckoutModule.provideEstimateStateMapper. get() obtains the implementation
 * and delegates, and the static helper holds the module call and null check.
 */
package com.nortavo.neighborfavor.features.checkout.ui.wiring;

import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateStateMapper;
import com.nortavo.neighborfavor.features.checkout.ui.impl.EstimateStateMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvideEstimateStateMapperFactory implements Factory<EstimateStateMapper> {
  private final CheckoutModule module;

  private final Provider<EstimateStateMapperImpl> implProvider;

  public CheckoutModule_ProvideEstimateStateMapperFactory(CheckoutModule module,
      Provider<EstimateStateMapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EstimateStateMapper get() {
    // implProvider is asked on each call, so instance sharing follows that provider's scoping.
    return provideEstimateStateMapper(module, implProvider.get());
  }

  public static EstimateStateMapper provideEstimateStateMapper(CheckoutModule instance,
      EstimateStateMapperImpl estimateStateMapperImpl) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEstimateStateMapper(estimateStateMapperImpl));
  }
}
