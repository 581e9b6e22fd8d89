/*
 * Keeps the PublicFavorApi passed to its constructor in a final field, and
 * SessionRepositoryModule.createAnonymousSessionInteractor builds it from three arguments.
 */
package com.nortavo.neighborfavor.bl.session.interactors;

import com.nortavo.neighborfavor.io.net.favor.FavorAnonymousRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

public class CreateAnonymousSessionInteractor {


    private final PublicFavorApi publicFavorApi;

    public CreateAnonymousSessionInteractor(FavorAnonymousRequestInterceptor favorAnonymousRequestInterceptor,
                                            FavorAuthKeyProvider favorAuthKeyProvider,
                                            PublicFavorApi publicFavorApi) {
        this.publicFavorApi = publicFavorApi;
    }
}
