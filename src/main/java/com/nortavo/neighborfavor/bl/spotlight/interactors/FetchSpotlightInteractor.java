/*
 * Builds the spotlight content list in three chained steps. It gets the auth key and rejects
 * logged-out users, then looks up the session location for that key. Finally it asks
 * SpotlightRepository for items at the location's content coordinates, using the key's user id.
 * The key and location travel between the last two steps as a Pair. Because each stage uses
 * concatMap, one key's work finishes before the next key's starts, so results stay in key order.
 */
package com.nortavo.neighborfavor.bl.spotlight.interactors;

import androidx.core.util.Pair;

import com.nortavo.neighborfavor.bl.session.AuthKey;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.spotlight.SpotlightRepository;

import java.util.List;

import rx.Observable;
import rx.exceptions.OnErrorThrowable;

public class FetchSpotlightInteractor {

    private final SpotlightRepository spotlightProvider;
    private final LocationProvider locationProvider;
    private final FavorAuthKeyProvider favorAuthKeyProvider;

    public FetchSpotlightInteractor(FavorAuthKeyProvider favorAuthKeyProvider,
                                    LocationProvider locationProvider,
                                    SpotlightRepository spotlightProvider) {
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.locationProvider = locationProvider;
        this.spotlightProvider = spotlightProvider;
    }

    public Observable<List<DisplayContentItem>> fetchSpotlight() {
        return favorAuthKeyProvider.getKey()
            .map(key -> {
                if (key.isLoggedOut()) {
                    // Throwing inside map ends the stream with an error built from
                    // UnauthorizedException, so neither the location lookup nor the spotlight
                    // fetch runs.
                    throw OnErrorThrowable.from(new UnauthorizedException());
                } else {
                    return key;
                }
            })
            .concatMap(key -> {
                Observable<SessionLocation> sessionLocation = locationProvider
                    .fetch(key, false);
                Observable<AuthKey> authKeys = Observable.just(key);
                // zip pairs the single key with only the first location emitted; if the location
                // observable completes without a value, no pair is emitted and no spotlight fetch
                // happens.
                return Observable.zip(sessionLocation, authKeys, (location, authKey) -> {
                    return new Pair<>(location, authKey);
                });
            })
            .concatMap(pair -> {
                SessionLocation location = pair.first;
                AuthKey authKey = pair.second;
                return spotlightProvider.fetch(
                    authKey.getUserId(),
                    location.getContentLat(),
                    location.getContentLng());
            });
    }
}
