package com.nortavo.neighborfavor.io.net.favor;

import com.brivodor.delivery.shared.tools.log.Madera;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.tokens.LoggedInJWT;
import com.nortavo.neighborfavor.tools.exceptions.UnauthorizedException;

import java.util.Set;
import java.util.concurrent.CancellationException;

import okhttp3.CacheControl;
import okhttp3.Request;

/**
 * Interceptor API for adding JWT to all requests assumed to be authenticated.
 */
public class FavorRequestInterceptor extends BaseFavorInterceptor {
    private static final String TAG = "FavorRequestInterceptor";
    private static final String AUTHORIZATION = "Authorization";
    private final NetworkCacheHandler networkCacheHandler;
    /**
     * Volatile so that a logout begun on one thread is seen by requests running on OkHttp threads.
     */
    private volatile boolean isLoggingOut = false;
    LoggedInJWT loggedInJWT;

    public FavorRequestInterceptor(Gson gson, NetworkCacheHandler networkCacheHandler) {
        super(gson);
        this.networkCacheHandler = networkCacheHandler;
    }

    /**
     * Set the logged in JWT with monitoring for null cases.
     */
    public void setLoggedInJWT(LoggedInJWT loggedInJWT) {
        // Clearing the JWT does not reset isLoggingOut; only a non-null JWT re-enables requests.
        if (loggedInJWT == null) {
            Madera.INSTANCE.d(TAG, "JWT being cleared - user session ended (logout or session expiry)");
        } else {
            Madera.INSTANCE.d(TAG, "JWT being set - user session initialized/updated");
            // Reset logout flag when new JWT is set (new login)
            isLoggingOut = false;
        }
        this.loggedInJWT = loggedInJWT;
    }

    @Override protected Request decorateRequest(Request request) {
        // The logout check runs before the JWT check, so during logout callers get
        // CancellationException, not UnauthorizedException. CancellationException is unchecked,
        // not an IOException.
        Request.Builder builder = request.newBuilder();

        // Check if a logout is in progress
        if (isLoggingOut) {
            Madera.INSTANCE.d(TAG, "Blocking request during logout for URL: " + request.url());
            throw new CancellationException();
        }

        // Validate JWT before adding to request to prevent null JWT exceptions
        LoggedInJWT loggedInJWT = this.loggedInJWT;
        // The field is read once into a local, so a concurrent clear cannot null it between this
        // check and its use.
        if (loggedInJWT == null) {
            Madera.INSTANCE.e(TAG, "JWT is null when decorating request for URL: " + request.url()
                    + " - This indicates the user session may have been cleared or not properly initialized");
            throw new UnauthorizedException();
        }

        // The JWT's toString() is used verbatim as the header value.
        builder.addHeader(AUTHORIZATION, loggedInJWT.toString());

        return createRequest(builder, request.url().toString());
    }

    /**
     * Forces a network fetch only when the full URL string, query included, exactly equals a
     * stored route. The route is removed first, so only the first such request bypasses the cache.
     */
    private Request createRequest(Request.Builder builder, String routeString) {
        Request request;

        Set<String> routesToEvict = networkCacheHandler.getRoutesToEvict();
        // An empty set skips the lookup and leaves cache behavior unchanged.
        if(routesToEvict.isEmpty()) {
            request = builder.build();
        } else if(routesToEvict.contains(routeString)) {
            networkCacheHandler.removeRoute(routeString);
            request = builder
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();
        } else {
            request = builder.build();
        }

        return request;
    }

    /**
     * Mark that a logout has started to prevent new token injections.
     */
    public void beginLogout() {
        // Stays set until setLoggedInJWT receives a non-null JWT; until then every decorated
        // request is cancelled.
        isLoggingOut = true;
    }
}
