package com.nortavo.neighborfavor.bl.session.interactors;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthenticationInteractor by delegating to
 * SessionRepositoryModule.authenticationInteractor with values from nine providers.
 */
public final class SessionRepositoryModule_AuthenticationInteractorFactory implements Provider<com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor> {
  private final com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule module;

  private final Provider<com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor> bootstrapInteractorProvider;

  private final Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider;

  private final Provider<com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor> favorAnonymousRequestInterceptorProvider;

  private final Provider<com.nortavo.neighborfavor.io.net.favor.PublicFavorApi> publicFavorApiProvider;

  private final Provider<com.nortavo.neighborfavor.network.service.SsoService> ssoServiceProvider;

  private final Provider<com.nortavo.neighborfavor.network.service.AuthService> authServiceProvider;

  private final Provider<com.brivodor.delivery.shared.chat.ChatTokenManager> chatTokenManagerProvider;

  private final Provider<com.nortavo.neighborfavor.tools.aldabex.Aldabex> aldabexProvider;

  private final Provider<com.nortavo.neighborfavor.tools.utils.AppBuildConfigData> buildConfigDataProvider;

  public SessionRepositoryModule_AuthenticationInteractorFactory(com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule module, Provider<com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor> bootstrapInteractorProvider, Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor> favorAnonymousRequestInterceptorProvider, Provider<com.nortavo.neighborfavor.io.net.favor.PublicFavorApi> publicFavorApiProvider, Provider<com.nortavo.neighborfavor.network.service.SsoService> ssoServiceProvider, Provider<com.nortavo.neighborfavor.network.service.AuthService> authServiceProvider, Provider<com.brivodor.delivery.shared.chat.ChatTokenManager> chatTokenManagerProvider, Provider<com.nortavo.neighborfavor.tools.aldabex.Aldabex> aldabexProvider, Provider<com.nortavo.neighborfavor.tools.utils.AppBuildConfigData> buildConfigDataProvider) {
    this.module = module;
    this.bootstrapInteractorProvider = bootstrapInteractorProvider;
    this.favorAuthKeyProviderProvider = favorAuthKeyProviderProvider;
    this.favorAnonymousRequestInterceptorProvider = favorAnonymousRequestInterceptorProvider;
    this.publicFavorApiProvider = publicFavorApiProvider;
    this.ssoServiceProvider = ssoServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.chatTokenManagerProvider = chatTokenManagerProvider;
    this.aldabexProvider = aldabexProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  @Override
  public com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor get() {
    return authenticationInteractor(module, bootstrapInteractorProvider.get(), favorAuthKeyProviderProvider.get(), favorAnonymousRequestInterceptorProvider.get(), publicFavorApiProvider.get(), ssoServiceProvider.get(), authServiceProvider.get(), chatTokenManagerProvider.get(), aldabexProvider.get(), buildConfigDataProvider.get());
  }

  public static SessionRepositoryModule_AuthenticationInteractorFactory create(com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule module, Provider<com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor> bootstrapInteractorProvider, Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor> favorAnonymousRequestInterceptorProvider, Provider<com.nortavo.neighborfavor.io.net.favor.PublicFavorApi> publicFavorApiProvider, Provider<com.nortavo.neighborfavor.network.service.SsoService> ssoServiceProvider, Provider<com.nortavo.neighborfavor.network.service.AuthService> authServiceProvider, Provider<com.brivodor.delivery.shared.chat.ChatTokenManager> chatTokenManagerProvider, Provider<com.nortavo.neighborfavor.tools.aldabex.Aldabex> aldabexProvider, Provider<com.nortavo.neighborfavor.tools.utils.AppBuildConfigData> buildConfigDataProvider) {
    return new SessionRepositoryModule_AuthenticationInteractorFactory(module, bootstrapInteractorProvider, favorAuthKeyProviderProvider, favorAnonymousRequestInterceptorProvider, publicFavorApiProvider, ssoServiceProvider, authServiceProvider, chatTokenManagerProvider, aldabexProvider, buildConfigDataProvider);
  }

  public static com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor authenticationInteractor(com.nortavo.neighborfavor.bl.session.interactors.SessionRepositoryModule instance, com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor bootstrapInteractor, com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider favorAuthKeyProvider, com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor favorAnonymousRequestInterceptor, com.nortavo.neighborfavor.io.net.favor.PublicFavorApi publicFavorApi, com.nortavo.neighborfavor.network.service.SsoService ssoService, com.nortavo.neighborfavor.network.service.AuthService authService, com.brivodor.delivery.shared.chat.ChatTokenManager chatTokenManager, com.nortavo.neighborfavor.tools.aldabex.Aldabex aldabex, com.nortavo.neighborfavor.tools.utils.AppBuildConfigData buildConfigData) {
    return Preconditions.checkNotNullFromProvides(instance.authenticationInteractor(bootstrapInteractor, favorAuthKeyProvider, favorAnonymousRequestInterceptor, publicFavorApi, ssoService, authService, chatTokenManager, aldabex, buildConfigData));
  }
}
