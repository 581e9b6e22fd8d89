/*
 * Adds a user-agent header to every outgoing OkHttp request, lets a subclass add more through
 * decorateRequest, then inspects the response. A 401 notifies FavorLoginManager. Other failures
 * have their body parsed with Gson as a FavorResponse, and a non-empty message replaces the HTTP
 * status message. Parse failures are logged, and the response passes through with its body.
 */
package com.nortavo.neighborfavor.io.net.favor;

import android.os.Build;

import com.brivodor.delivery.shared.tools.log.Madera;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Intercepts requests with favor specific information added.
 */
public abstract class BaseFavorInterceptor implements Interceptor {

    private static final String TAG = "BaseFavorInterceptor";
    protected static final String X_FAVOR_USER_AGENT = "X-Favor-User-Agent";
    protected String userAgentValue;

    private Gson gson;

    public BaseFavorInterceptor(Gson gson) {
        // Joined with spaces; for example, on SDK 34 this yields "Favor consumer android 6.12.1
        // 34".
        this.userAgentValue = Joiner.on(" ").join("Favor", "consumer", "android", "6.12.1", Build.VERSION.SDK_INT);

        this.gson = gson;
    }

    /**
     * Intercepts requests and adds necessary headers.
     *
     * @param chain Interceptor chain.
     * @return Response.
     * @throws IOException Signals that an I/O exception of some sort has occurred. This is going
     *                     to be mainly because processing has failed/interrupted.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl originalHttpUrl = original.url();
        // Rebuilds the URL without changes before it is set on the new request.
        HttpUrl url = originalHttpUrl.newBuilder().build();

        Request.Builder initialBuilder = original.newBuilder();
        // The header and URL are applied before decorateRequest runs, so subclasses receive a
        // request that already carries them.
        Request decoratedRequest = decorateRequest(initialBuilder
                .addHeader(X_FAVOR_USER_AGENT, userAgentValue)
                .url(url)
                .build());

        Response response = chain.proceed(decoratedRequest);
        if (!response.isSuccessful()) {
            if (response.code() == 401) {
                FavorLoginManager.getInstance().onUnauthorizedResponse();
            } else {
                try {
                    // peekBody copies the body without consuming it, so the response body stays
                    // readable for later callers.
                    String errorBodyString = response.peekBody(Long.MAX_VALUE).string();
                    Madera.INSTANCE.i(TAG, response.code() + " - [" + errorBodyString + "]");
                    // A blank or whitespace-only body skips parsing and leaves the status message
                    // as it was.
                    if (!errorBodyString.isBlank()) {
                        FavorResponse favorResponse = gson.fromJson(errorBodyString, FavorResponse.class);

                        final String newMessage = favorResponse.getMessage();
                        if (newMessage != null && !newMessage.isEmpty()) {
                            // Only the status message is replaced; the code, headers and body
                            // carry over from the original response.
                            response = response.newBuilder()
                                    .message(newMessage)
                                    .body(response.body())
                                    .build();
                        }
                    }

                } catch (JsonSyntaxException | IllegalStateException | NullPointerException e) {
                    Madera.INSTANCE.e(TAG, "Failed to parse error response", e);
                    // rebuild the original response with its original body
                    response = response.newBuilder()
                            .body(response.body())
                            .build();
                }
            }
        }

        return response;
    }

    /**
     * Subclasses return the request that is actually sent; throwing here stops the request before
     * it reaches the chain.
     */
    protected abstract Request decorateRequest(Request request);
}
