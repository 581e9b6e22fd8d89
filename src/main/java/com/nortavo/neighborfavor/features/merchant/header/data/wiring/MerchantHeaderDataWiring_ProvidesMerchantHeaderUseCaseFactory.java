/*
 * Supplies MerchantHeaderUseCase through MerchantHeaderDataWiring. get takes a
 * MerchantHeaderUseCaseImpl from implProvider and passes it to providesMerchantHeaderUseCase on
 * the held module instance. Each get call repeats this, and no instance is kept in this factory.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.wiring;

import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderUseCase;
import com.nortavo.neighborfavor.features.merchant.header.data.impl.MerchantHeaderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// 依赖注入 Factory：通过 MerchantHeaderDataWiring 提供 MerchantHeaderUseCase 的具体实现。
public final class MerchantHeaderDataWiring_ProvidesMerchantHeaderUseCaseFactory implements Factory<MerchantHeaderUseCase> {
  private final MerchantHeaderDataWiring module;

  private final Provider<MerchantHeaderUseCaseImpl> implProvider;

  public MerchantHeaderDataWiring_ProvidesMerchantHeaderUseCaseFactory(
      MerchantHeaderDataWiring module, Provider<MerchantHeaderUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MerchantHeaderUseCase get() {
    return providesMerchantHeaderUseCase(module, implProvider.get());
  }

  public static MerchantHeaderUseCase providesMerchantHeaderUseCase(MerchantHeaderDataWiring instance,
      MerchantHeaderUseCaseImpl imp) {
    // The module method's return value passes through unchanged; a null return throws
    // NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesMerchantHeaderUseCase(imp));
  }
}
