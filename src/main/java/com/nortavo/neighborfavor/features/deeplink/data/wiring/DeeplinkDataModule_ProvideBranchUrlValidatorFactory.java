/*
 * Builds the BranchUrlValidator by giving DeeplinkDataModule.provideBranchUrlValidator a
 * BranchRepository from its provider, then null-checking what comes back. This class is itself a
 * Provider of BranchUrlValidator, the same type that DeeplinkDataModule_ProvideFavorRouterFactory
 * takes as one of its inputs, so it can serve as that input.
 */
package com.nortavo.neighborfavor.features.deeplink.data.wiring;

import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeeplinkDataModule_ProvideBranchUrlValidatorFactory implements Factory<BranchUrlValidator> {
  private final DeeplinkDataModule module;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private DeeplinkDataModule_ProvideBranchUrlValidatorFactory(DeeplinkDataModule module,
      Provider<BranchRepository> branchRepositoryProvider) {
    this.module = module;
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  /**
   * Fetches the repository on each call, before the module method runs; if the provider throws,
   * the exception passes through and no validator is built.
   */
  @Override
  public BranchUrlValidator get() {
    return provideBranchUrlValidator(module, branchRepositoryProvider.get());
  }

  public static DeeplinkDataModule_ProvideBranchUrlValidatorFactory create(DeeplinkDataModule module,
      Provider<BranchRepository> branchRepositoryProvider) {
    return new DeeplinkDataModule_ProvideBranchUrlValidatorFactory(module, branchRepositoryProvider);
  }

  public static BranchUrlValidator provideBranchUrlValidator(DeeplinkDataModule deeplinkDataModule,
      BranchRepository branchRepository) {
    return Preconditions.checkNotNullFromProvides(deeplinkDataModule.provideBranchUrlValidator(branchRepository));
  }
}
