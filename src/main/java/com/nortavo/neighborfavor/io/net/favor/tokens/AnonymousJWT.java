/*
 * Wraps a decoded JWT made from a raw token string and renders it as the text "JWT " followed by
 * the token's own string form, e.g. for a token t the result is "JWT t".
 */
package com.nortavo.neighborfavor.io.net.favor.tokens;

import com.auth0.android.jwt.JWT;

public class AnonymousJWT {
    private static final String JWT_FMT = "JWT %s";

    private final JWT jwt;

    public static AnonymousJWT create(final String token) {
        final JWT jwt = new JWT(token);
        return new AnonymousJWT(jwt);
    }

    private AnonymousJWT(JWT jwt) {
        this.jwt = jwt;
    }

    public JWT getJwt() {
        return this.jwt;
    }

    @Override
    public String toString() {
        return String.format(JWT_FMT, this.jwt.toString());
    }
}
