/*
 * OkHttp interceptor that adds an Authorization header, taken from the anonymous JWT set on it, to
 * each request. It refuses to proceed while no token is set.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.io.net.favor.tokens.AnonymousJWT;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class FavorAnonymousRequestInterceptor extends BaseFavorInterceptor {

  private static final String AUTHORIZATION = "Authorization";

  /**
   * This field is package-visible and mutable; setAnonymousJWT must run before any request passes
   * through, or decorateRequest throws UnauthorizedException.
   */
  AnonymousJWT anonymousJWT;

  public FavorAnonymousRequestInterceptor(final Gson gson) {
    super(gson);
  }

  public void setAnonymousJWT(final AnonymousJWT anonymousJWT) {
    this.anonymousJWT = anonymousJWT;
  }

  @Override
  public Response intercept(final Interceptor.Chain chain) throws IOException {
    return super.intercept(chain);
  }

  @Override
  protected Request decorateRequest(Request original) {
    if (anonymousJWT != null) {
      // addHeader keeps any Authorization header already on the request and appends this one,
      // whose value is the token's toString.
      return original.newBuilder()
          .addHeader(AUTHORIZATION, anonymousJWT.toString())
          .build();
    } else {
      throw new UnauthorizedException();
    }
  }
}
