/*
 * Supplies WarningsRepository by passing a WarningRepositoryImpl from its provider through
 * RecentFavorsModule.provideWarningsRepository.
 */
package com.nortavo.neighborfavor.data.favor.wiring;

import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository;
import com.nortavo.neighborfavor.data.favor.impl.repository.WarningRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentFavorsModule_ProvideWarningsRepositoryFactory implements Factory<WarningsRepository> {
  private final RecentFavorsModule module;

  /**
   * Asked for a WarningRepositoryImpl on every get().
   */
  private final Provider<WarningRepositoryImpl> repositoryProvider;

  public RecentFavorsModule_ProvideWarningsRepositoryFactory(RecentFavorsModule module,
      Provider<WarningRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WarningsRepository get() {
    // The module method runs again on each call and the factory keeps nothing, so sharing one
    // repository depends on the provider passed in.
    return provideWarningsRepository(module, repositoryProvider.get());
  }

  public static RecentFavorsModule_ProvideWarningsRepositoryFactory create(
      RecentFavorsModule module, Provider<WarningRepositoryImpl> repositoryProvider) {
    // Static form of the constructor, taking the same module and provider.
    return new RecentFavorsModule_ProvideWarningsRepositoryFactory(module, repositoryProvider);
  }

  public static WarningsRepository provideWarningsRepository(RecentFavorsModule instance,
      WarningRepositoryImpl repository) {
    // A null from the module method becomes a NullPointerException instead of a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideWarningsRepository(repository));
  }
}
