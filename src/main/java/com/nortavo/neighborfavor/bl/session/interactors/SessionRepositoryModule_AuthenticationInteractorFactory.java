package com.nortavo.neighborfavor.bl.session.interactors;

import android.app.Application;

import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.network.service.AuthService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthenticationInteractor by delegating to
 * SessionRepositoryModule.authenticationInteractor with values from six providers.
 */
public final class SessionRepositoryModule_AuthenticationInteractorFactory
    implements Provider<AuthenticationInteractor> {
  private final SessionRepositoryModule module;

  private final Provider<BootstrapInteractor> bootstrapInteractorProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<FavorRequestInterceptor> favorAnonymousRequestInterceptorProvider;

  private final Provider<PublicFavorApi> publicFavorApiProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<Application> applicationProvider;

  public SessionRepositoryModule_AuthenticationInteractorFactory(
      SessionRepositoryModule module,
      Provider<BootstrapInteractor> bootstrapInteractorProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorRequestInterceptor> favorAnonymousRequestInterceptorProvider,
      Provider<PublicFavorApi> publicFavorApiProvider,
      Provider<AuthService> authServiceProvider,
      Provider<Application> applicationProvider) {
    // Holds the module itself rather than a provider, so every call goes through this one
    // SessionRepositoryModule.
    this.module = module;
    this.bootstrapInteractorProvider = bootstrapInteractorProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.favorAnonymousRequestInterceptorProvider = favorAnonymousRequestInterceptorProvider;
    this.publicFavorApiProvider = publicFavorApiProvider;
    this.authServiceProvider = authServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Queries all six providers on each call. Because the module method constructs anew, each call
   * yields a new AuthenticationInteractor.
   */
  @Override
  public AuthenticationInteractor get() {
    return authenticationInteractor(
        module,
        bootstrapInteractorProvider.get(),
        favorAuthKeyProvider.get(),
        favorAnonymousRequestInterceptorProvider.get(),
        publicFavorApiProvider.get(),
        authServiceProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor. The provider order must match the module method's
   * parameter order.
   */
  public static SessionRepositoryModule_AuthenticationInteractorFactory create(
      SessionRepositoryModule module,
      Provider<BootstrapInteractor> bootstrapInteractorProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorRequestInterceptor> favorAnonymousRequestInterceptorProvider,
      Provider<PublicFavorApi> publicFavorApiProvider,
      Provider<AuthService> authServiceProvider,
      Provider<Application> applicationProvider) {
    return new SessionRepositoryModule_AuthenticationInteractorFactory(
        module,
        bootstrapInteractorProvider,
        favorAuthKeyProvider,
        favorAnonymousRequestInterceptorProvider,
        publicFavorApiProvider,
        authServiceProvider,
        applicationProvider);
  }

  /**
   * Static so the module method can be invoked with explicit arguments, without a factory
   * instance.
   */
  public static AuthenticationInteractor authenticationInteractor(
      SessionRepositoryModule instance,
      BootstrapInteractor bootstrapInteractor,
      FavorAuthKeyProvider favorAuthKeyProvider,
      FavorRequestInterceptor favorAnonymousRequestInterceptor,
      PublicFavorApi publicFavorApi,
      AuthService authService,
      Application mApplication) {
    // A null result throws NullPointerException with this message instead of reaching callers.
    return Preconditions.checkNotNull(
        instance.authenticationInteractor(
            bootstrapInteractor,
            favorAuthKeyProvider,
            favorAnonymousRequestInterceptor,
            publicFavorApi,
            authService,
            mApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
