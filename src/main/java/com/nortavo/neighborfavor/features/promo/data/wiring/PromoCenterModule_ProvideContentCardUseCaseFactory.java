/*
 * Builds the ContentCardUseCase binding from a Braze client and a FeatureFlagManager. get() reads
 * both providers and passes them to the module's provide method, and the static overload takes
 * ready instances. The factory keeps only the module and the two providers, so each call repeats
 * the lookup.
 */
package com.nortavo.neighborfavor.features.promo.data.wiring;

import com.braze.Braze;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.nortavo.neighborfavor.features.promo.data.api.ContentCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCenterModule_ProvideContentCardUseCaseFactory implements Factory<ContentCardUseCase> {
  private final PromoCenterModule module;

  private final Provider<Braze> brazeProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public PromoCenterModule_ProvideContentCardUseCaseFactory(PromoCenterModule module,
      Provider<Braze> brazeProvider, Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ContentCardUseCase get() {
    // Braze is read before the feature flag manager; both are fetched on every call, and nothing
    // is cached here.
    return provideContentCardUseCase(module, brazeProvider.get(), featureFlagManagerProvider.get());
  }

  public static ContentCardUseCase provideContentCardUseCase(PromoCenterModule instance,
      Braze braze, FeatureFlagManager featureFlagManager) {
    // The module decides how the two inputs are combined; a null result is rejected with an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideContentCardUseCase(braze, featureFlagManager));
  }
}
