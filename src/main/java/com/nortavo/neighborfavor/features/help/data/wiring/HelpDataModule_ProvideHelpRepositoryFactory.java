/*
 * Dagger factory that exposes a HelpRepositoryImpl as the HelpRepository interface through the
 * module's provider method. The impl provider is read on each get() call and not at construction,
 * so building the factory never creates a repository.
 */
package com.nortavo.neighborfavor.features.help.data.wiring;

import com.nortavo.neighborfavor.features.help.data.api.HelpRepository;
import com.nortavo.neighborfavor.features.help.data.impl.HelpRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpDataModule_ProvideHelpRepositoryFactory implements Factory<HelpRepository> {
  private final HelpDataModule instance;

  private final Provider<HelpRepositoryImpl> implProvider;

  public HelpDataModule_ProvideHelpRepositoryFactory(HelpDataModule instance,
      Provider<HelpRepositoryImpl> implProvider) {
    this.instance = instance;
    this.implProvider = implProvider;
  }

  @Override
  public HelpRepository get() {
    return provideHelpRepository(instance, implProvider.get());
  }

  /**
   * Static entry point for callers that already hold an impl; it skips the provider and still
   * rejects a null result.
   */
  public static HelpRepository provideHelpRepository(HelpDataModule instance,
      HelpRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelpRepository(impl));
  }
}
