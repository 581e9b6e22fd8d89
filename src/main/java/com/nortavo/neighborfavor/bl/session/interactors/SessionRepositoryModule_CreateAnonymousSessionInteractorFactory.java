/*
 * Supplies CreateAnonymousSessionInteractor instances: get resolves the anonymous request
 * interceptor, auth key and public API providers and passes them to the module's
 * createAnonymousSessionInteractor through a static helper, which rejects a null result. create
 * mirrors the constructor.
 */
package com.nortavo.neighborfavor.bl.session.interactors;

import com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionRepositoryModule_CreateAnonymousSessionInteractorFactory
    implements Provider<CreateAnonymousSessionInteractor> {
  /**
   * Every get call reuses this same module instance.
   */
  private final SessionRepositoryModule module;

  private final Provider<FavorAnonymousRequestInterceptor> favorAnonymousRequestInterceptorProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<PublicFavorApi> publicFavorApiProvider;

  /**
   * Stores the module and the three providers, and queries none of them until get runs.
   */
  public SessionRepositoryModule_CreateAnonymousSessionInteractorFactory(
      SessionRepositoryModule module,
      Provider<FavorAnonymousRequestInterceptor> favorAnonymousRequestInterceptorProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<PublicFavorApi> publicFavorApiProvider) {
    this.module = module;
    this.favorAnonymousRequestInterceptorProvider = favorAnonymousRequestInterceptorProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.publicFavorApiProvider = publicFavorApiProvider;
  }

  /**
   * Resolves the three providers in the module method's parameter order, and each call builds a
   * new interactor because the module method constructs one each time.
   */
  @Override
  public CreateAnonymousSessionInteractor get() {
    return createAnonymousSessionInteractor(
        module,
        favorAnonymousRequestInterceptorProvider.get(),
        favorAuthKeyProvider.get(),
        publicFavorApiProvider.get());
  }

  public static SessionRepositoryModule_CreateAnonymousSessionInteractorFactory create(
      SessionRepositoryModule module,
      Provider<FavorAnonymousRequestInterceptor> favorAnonymousRequestInterceptorProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<PublicFavorApi> publicFavorApiProvider) {
    return new SessionRepositoryModule_CreateAnonymousSessionInteractorFactory(
        module,
        favorAnonymousRequestInterceptorProvider,
        favorAuthKeyProvider,
        publicFavorApiProvider);
  }

  /**
   * Can be called without a factory when the three values are already at hand, and a null instance
   * throws NullPointerException before the module method runs.
   */
  public static CreateAnonymousSessionInteractor createAnonymousSessionInteractor(
      SessionRepositoryModule instance,
      FavorAnonymousRequestInterceptor favorAnonymousRequestInterceptor,
      FavorAuthKeyProvider favorAuthKeyProvider,
      PublicFavorApi publicFavorApi) {
    // A null result from the module method becomes a NullPointerException carrying the given
    // message instead of being returned.
    return Preconditions.checkNotNull(
        instance.createAnonymousSessionInteractor(
            favorAnonymousRequestInterceptor, favorAuthKeyProvider, publicFavorApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
