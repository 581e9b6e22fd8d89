/*
 * Binds the DiscoverRepository interface to DiscoverRepositoryImpl: get pulls the implementation
 * from its provider and returns it through DiscoverModule.provideDiscoverRepository after a null
 * check.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.di;

import com.nortavo.neighborfavor.features.discover.data.impl.repositories.DiscoverRepository;
import com.nortavo.neighborfavor.features.discover.data.impl.repositories.DiscoverRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscoverModule_ProvideDiscoverRepositoryFactory implements Factory<DiscoverRepository> {
  private final DiscoverModule module;

  /**
   * Resolved on every get, so the factory adds no caching of its own.
   */
  private final Provider<DiscoverRepositoryImpl> discoverRepositoryImplProvider;

  private DiscoverModule_ProvideDiscoverRepositoryFactory(DiscoverModule module,
      Provider<DiscoverRepositoryImpl> discoverRepositoryImplProvider) {
    this.module = module;
    this.discoverRepositoryImplProvider = discoverRepositoryImplProvider;
  }

  @Override
  public DiscoverRepository get() {
    return provideDiscoverRepository(module, discoverRepositoryImplProvider.get());
  }

  public static DiscoverModule_ProvideDiscoverRepositoryFactory create(DiscoverModule module,
      Provider<DiscoverRepositoryImpl> discoverRepositoryImplProvider) {
    return new DiscoverModule_ProvideDiscoverRepositoryFactory(module, discoverRepositoryImplProvider);
  }

  /**
   * The module decides what is returned for the given implementation; Preconditions passes a
   * non-null value through and throws NullPointerException for null.
   */
  public static DiscoverRepository provideDiscoverRepository(DiscoverModule discoverModule,
      DiscoverRepositoryImpl discoverRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(discoverModule.provideDiscoverRepository(discoverRepositoryImpl));
  }
}
