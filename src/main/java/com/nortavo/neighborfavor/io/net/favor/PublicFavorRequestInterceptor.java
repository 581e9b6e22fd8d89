package com.nortavo.neighborfavor.io.net.favor;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.bl.session.AuthKey;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import okhttp3.Request;

/**
 * Interceptor for the public API: the calls go out without a token when no one is signed in, and
 * carry the stored token when there is one.
 */
public class PublicFavorRequestInterceptor extends BaseFavorInterceptor {

    private static final String AUTHORIZATION = "Authorization";

    private final FavorAuthKeyProvider favorAuthKeyProvider;

    public PublicFavorRequestInterceptor(Gson gson, FavorAuthKeyProvider favorAuthKeyProvider) {
        super(gson);
        this.favorAuthKeyProvider = favorAuthKeyProvider;
    }

    @Override
    protected Request decorateRequest(Request request) {
        AuthKey key = favorAuthKeyProvider.getKeySynchronous();
        if (key.isLoggedOut()) {
            return request;
        }
        return request.newBuilder()
                .addHeader(AUTHORIZATION, key.createLoggedInJWT().toString())
                .build();
    }
}
