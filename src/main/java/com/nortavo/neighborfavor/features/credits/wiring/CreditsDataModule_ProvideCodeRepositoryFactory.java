/*
 * Supplies CodeRepository by taking a CodeRepositoryImpl from its provider and handing it to the
 * data module's provideCodeRepository.
 */
package com.nortavo.neighborfavor.features.credits.wiring;

import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository;
import com.nortavo.neighborfavor.features.credits.data.impl.CodeRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditsDataModule_ProvideCodeRepositoryFactory implements Factory<CodeRepository> {
  private final CreditsDataModule module;

  private final Provider<CodeRepositoryImpl> implProvider;

  public CreditsDataModule_ProvideCodeRepositoryFactory(
      CreditsDataModule module,
      Provider<CodeRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CodeRepository get() {
    // Each get reads the provider again. Whether the impl is a new object depends on the
    // provider's scope.
    return provideCodeRepository(module, implProvider.get());
  }

  public static CodeRepository provideCodeRepository(CreditsDataModule instance,
      CodeRepositoryImpl impl) {
    // If the module method returns null, an exception is thrown here, so null never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCodeRepository(impl));
  }
}
