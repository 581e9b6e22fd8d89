/*
 * On each get, resolves the module's collaborators and passes them through a static helper, which
 * calls the module's authenticationInteractor and checks the result for null. get and direct
 * callers of the helper therefore go through the same check, and create is a static alternative to
 * the constructor.
 */
package com.nortavo.neighborfavor.bl.session.interactors;

import com.brivodor.delivery.shared.chat.ChatTokenManager;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.network.service.AuthService;
import com.nortavo.neighborfavor.network.service.SsoService;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthenticationInteractor by delegating to
 * SessionRepositoryModule.authenticationInteractor with values from nine providers.
 */
public final class SessionRepositoryModule_AuthenticationInteractorFactory
    implements Provider<AuthenticationInteractor> {
  /**
   * Every get call shares this one module instance. The factory calls the module's method instead
   * of constructing the interactor itself, so any logic in
   * SessionRepositoryModule.authenticationInteractor applies here.
   */
  private final SessionRepositoryModule module;

  private final Provider<BootstrapInteractor> bootstrapInteractorProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  /**
   * Whatever its name, it supplies a FavorRequestInterceptor, which is the type the module
   * method's third parameter takes.
   */
  private final Provider<FavorRequestInterceptor> favorAnonymousRequestInterceptorProvider;

  private final Provider<PublicFavorApi> publicFavorApiProvider;

  private final Provider<SsoService> ssoServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ChatTokenManager> chatTokenManagerProvider;

  private final Provider<Aldabex> aldabexProvider;

  private final Provider<AppBuildConfigData> buildConfigDataProvider;

  /**
   * Stores the module and the providers as given, and queries no provider until get runs.
   */
  public SessionRepositoryModule_AuthenticationInteractorFactory(
      SessionRepositoryModule module,
      Provider<BootstrapInteractor> bootstrapInteractorProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorRequestInterceptor> favorAnonymousRequestInterceptorProvider,
      Provider<PublicFavorApi> publicFavorApiProvider,
      Provider<SsoService> ssoServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<ChatTokenManager> chatTokenManagerProvider,
      Provider<Aldabex> aldabexProvider,
      Provider<AppBuildConfigData> buildConfigDataProvider) {
    this.module = module;
    this.bootstrapInteractorProvider = bootstrapInteractorProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.favorAnonymousRequestInterceptorProvider = favorAnonymousRequestInterceptorProvider;
    this.publicFavorApiProvider = publicFavorApiProvider;
    this.ssoServiceProvider = ssoServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.chatTokenManagerProvider = chatTokenManagerProvider;
    this.aldabexProvider = aldabexProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  /**
   * Queries all nine providers on each call. Because the module method constructs anew, each call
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
        ssoServiceProvider.get(),
        authServiceProvider.get(),
        chatTokenManagerProvider.get(),
        aldabexProvider.get(),
        buildConfigDataProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the module first and the nine providers in the
   * same order.
   */
  public static SessionRepositoryModule_AuthenticationInteractorFactory create(
      SessionRepositoryModule module,
      Provider<BootstrapInteractor> bootstrapInteractorProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorRequestInterceptor> favorAnonymousRequestInterceptorProvider,
      Provider<PublicFavorApi> publicFavorApiProvider,
      Provider<SsoService> ssoServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<ChatTokenManager> chatTokenManagerProvider,
      Provider<Aldabex> aldabexProvider,
      Provider<AppBuildConfigData> buildConfigDataProvider) {
    return new SessionRepositoryModule_AuthenticationInteractorFactory(
        module,
        bootstrapInteractorProvider,
        favorAuthKeyProvider,
        favorAnonymousRequestInterceptorProvider,
        publicFavorApiProvider,
        ssoServiceProvider,
        authServiceProvider,
        chatTokenManagerProvider,
        aldabexProvider,
        buildConfigDataProvider);
  }

  /**
   * Lets a caller that already holds the nine values build the interactor without a factory. It
   * calls the method on the given module instance, so a null instance throws NullPointerException
   * before the module is reached.
   */
  public static AuthenticationInteractor authenticationInteractor(
      SessionRepositoryModule instance,
      BootstrapInteractor bootstrapInteractor,
      FavorAuthKeyProvider favorAuthKeyProvider,
      FavorRequestInterceptor favorAnonymousRequestInterceptor,
      PublicFavorApi publicFavorApi,
      SsoService ssoService,
      AuthService authService,
      ChatTokenManager chatTokenManager,
      Aldabex aldabex,
      AppBuildConfigData buildConfigData) {
    // Preconditions.checkNotNull throws NullPointerException with the given message if the module
    // returns null, so a null result never reaches a consumer.
    return Preconditions.checkNotNull(
        instance.authenticationInteractor(
            bootstrapInteractor,
            favorAuthKeyProvider,
            favorAnonymousRequestInterceptor,
            publicFavorApi,
            ssoService,
            authService,
            chatTokenManager,
            aldabex,
            buildConfigData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
