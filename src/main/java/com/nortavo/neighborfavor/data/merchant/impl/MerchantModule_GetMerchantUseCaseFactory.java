/*
 * Produces GetMerchantUseCase for Dagger. get() feeds a GetMerchantUseCaseImpl from its provider
 * into getMerchantUseCase on the MerchantModule instance given at construction. The static
 * getMerchantUseCase runs the same step for callers that already hold both objects, without going
 * through the provider.
 */
package com.nortavo.neighborfavor.data.merchant.impl;

import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class MerchantModule_GetMerchantUseCaseFactory implements Factory<GetMerchantUseCase> {
  private final MerchantModule module;

  private final Provider<GetMerchantUseCaseImpl> getMerchantUseCaseProvider;

  public MerchantModule_GetMerchantUseCaseFactory(MerchantModule module,
      Provider<GetMerchantUseCaseImpl> getMerchantUseCaseProvider) {
    this.module = module;
    this.getMerchantUseCaseProvider = getMerchantUseCaseProvider;
  }

  @Override
  public GetMerchantUseCase get() {
    return getMerchantUseCase(module, getMerchantUseCaseProvider.get());
  }

  public static MerchantModule_GetMerchantUseCaseFactory create(MerchantModule module,
      Provider<GetMerchantUseCaseImpl> getMerchantUseCaseProvider) {
    return new MerchantModule_GetMerchantUseCaseFactory(module, getMerchantUseCaseProvider);
  }

  public static GetMerchantUseCase getMerchantUseCase(MerchantModule instance,
      GetMerchantUseCaseImpl getMerchantUseCase) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // GetMerchantUseCase consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.getMerchantUseCase(getMerchantUseCase));
  }
}
