/*
 * Fetches the current user's CTA color experiment variation. It first obtains the auth key, then
 * turns the key's user id into an ABIdentifier, and passes that to the AbService call. The result
 * is a Single of Variation wrapping an AbTestPayload.
 */
package com.nortavo.neighborfavor.io.ab;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.bl.session.AuthKey;
import com.nortavo.neighborfavor.io.ab.net.AbService;
import com.nortavo.neighborfavor.io.ab.net.AbTestPayload;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import rx.Single;

/**
 * A wrapper for the ab test api endpoint
 */
public class ABRepository {

    private final AbService abService;
    private FavorAuthKeyProvider authKeyProvider;

    public ABRepository(AbService abService, FavorAuthKeyProvider authKeyProvider) {
        this.abService = abService;
        this.authKeyProvider = authKeyProvider;
    }

    /**
     * Requests the CTA color experiment variation for the current user
     * 
     * @return model for variation 
     */
    public Single<Variation<AbTestPayload>> getCtaColorExperimentVariant() {
        // The service call is made only after the key arrives, and any error from the key source
        // fails the returned Single.
        return authKeyProvider.getKey().toSingle().flatMap(key -> abService.ctaColorExperiment(getAbIdentifier(key)));
    }


    private ABIdentifier getAbIdentifier(AuthKey key) {
        return new ABIdentifier(key.getUserId());
    }

    public static class ABIdentifier {

        /**
         * Gson writes this under the JSON name identifier, and it holds the user id taken from the
         * auth key.
         */
        @SerializedName("identifier")
        private String identifier;

        ABIdentifier(String identifier) {
            this.identifier = identifier;
        }

    }

}
