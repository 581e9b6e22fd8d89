/*
 * Supplies the RecentFavorsRepository binding: get() takes a RecentFavorsRepositoryImpl from its
 * provider and returns what RecentFavorsModule.provideRecentFavorsRepository makes of it.
 */
package com.nortavo.neighborfavor.data.favor.wiring;

import com.nortavo.neighborfavor.data.favor.api.repository.RecentFavorsRepository;
import com.nortavo.neighborfavor.data.favor.impl.repository.RecentFavorsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentFavorsModule_ProvideRecentFavorsRepositoryFactory implements Factory<RecentFavorsRepository> {
  private final RecentFavorsModule module;

  /**
   * Source of the implementation handed to the module each time get() runs.
   */
  private final Provider<RecentFavorsRepositoryImpl> impProvider;

  public RecentFavorsModule_ProvideRecentFavorsRepositoryFactory(RecentFavorsModule module,
      Provider<RecentFavorsRepositoryImpl> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public RecentFavorsRepository get() {
    // No result is stored, so whether callers share one repository depends on the provider and its
    // setup, not on this class.
    return provideRecentFavorsRepository(module, impProvider.get());
  }

  public static RecentFavorsModule_ProvideRecentFavorsRepositoryFactory create(
      RecentFavorsModule module, Provider<RecentFavorsRepositoryImpl> impProvider) {
    return new RecentFavorsModule_ProvideRecentFavorsRepositoryFactory(module, impProvider);
  }

  public static RecentFavorsRepository provideRecentFavorsRepository(RecentFavorsModule instance,
      RecentFavorsRepositoryImpl imp) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentFavorsRepository(imp));
  }
}
