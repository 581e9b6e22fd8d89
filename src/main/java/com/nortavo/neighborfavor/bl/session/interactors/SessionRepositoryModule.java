/*
 * Creates the session interactors: one method builds a CreateAnonymousSessionInteractor from three
 * collaborators, and the other builds an AuthenticationInteractor from nine. Both forward their
 * parameters unchanged and in order to the constructors, returning a new object on each call, and
 * the factory classes in this package call them and reject a null result.
 */
package com.nortavo.neighborfavor.bl.session.interactors;

import com.brivodor.delivery.shared.chat.ChatTokenManager;
import com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.network.service.AuthService;
import com.nortavo.neighborfavor.network.service.SsoService;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData;

public class SessionRepositoryModule {

    /**
     * Returns a constructor result, so it never returns null, and the factory's null check always
     * passes for this method.
     */
    public CreateAnonymousSessionInteractor createAnonymousSessionInteractor(
            FavorAnonymousRequestInterceptor favorAnonymousRequestInterceptor,
            FavorAuthKeyProvider favorAuthKeyProvider,
            PublicFavorApi publicFavorApi) {
        return new CreateAnonymousSessionInteractor(favorAnonymousRequestInterceptor,
                favorAuthKeyProvider,
                publicFavorApi
        );
    }

    /**
     * Takes a FavorRequestInterceptor, not the FavorAnonymousRequestInterceptor type used by
     * createAnonymousSessionInteractor. It is passed through unchanged.
     */
    public AuthenticationInteractor authenticationInteractor(BootstrapInteractor bootstrapInteractor,
                                                      FavorAuthKeyProvider favorAuthKeyProvider,
                                                      FavorRequestInterceptor favorRequestInterceptor,
                                                      PublicFavorApi publicFavorApi,
                                                      SsoService ssoService,
                                                      AuthService authService,
                                                      ChatTokenManager chatTokenManager,
                                                      Aldabex aldabex,
                                                      AppBuildConfigData buildConfigData
    ) {
        // The argument order matches the parameter list exactly, from the bootstrap interactor
        // first to the build config data last, so any change to the order of
        // AuthenticationInteractor's constructor must be made here too.
        return new AuthenticationInteractor(bootstrapInteractor,
                favorAuthKeyProvider,
                favorRequestInterceptor,
                publicFavorApi,
                ssoService,
                authService,
                chatTokenManager,
                aldabex,
                buildConfigData
        );
    }

}
