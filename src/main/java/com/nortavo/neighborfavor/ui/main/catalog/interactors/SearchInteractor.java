/*
 * Turns a text query into a SearchResultModel by searching near the user's session location. An
 * empty query short-circuits to an empty result. Otherwise the auth key and the location fetched
 * for it are paired, and the location's coordinates and the key's user id are passed to the search
 * repository.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors;

import androidx.core.util.Pair;

import com.nortavo.neighborfavor.bl.search.SearchRepository;
import com.nortavo.neighborfavor.bl.session.AuthKey;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.ui.order.search_screen.SearchResultModel;

import java.util.ArrayList;

import rx.Observable;

public class SearchInteractor {
    private FavorAuthKeyProvider favorAuthKeyProvider;
    private LocationProvider locationProvider;
    private SearchRepository searchRepository;

    public SearchInteractor(FavorAuthKeyProvider favorAuthKeyProvider, LocationProvider locationProvider, SearchRepository searchRepository) {
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.locationProvider = locationProvider;
        this.searchRepository = searchRepository;
    }

    public Observable<SearchResultModel> addressSearchForQuery(final String query) {
        // An empty query returns an empty result without touching auth or location, while a null
        // query throws NullPointerException here.
        if (query.length() == 0) {
            return Observable.just(new SearchResultModel(new ArrayList<>(), query));
        }
        // The key is not checked for being logged in, and its user id is passed to the search
        // either way.
        return favorAuthKeyProvider.getKey()
                .concatMap(auth -> Observable.zip(
                        Observable.just(auth),
                        locationProvider.fetch(auth, false),
                        Pair::new))
                .concatMap(pair -> {
                    AuthKey auth = pair.first;
                    SessionLocation location = pair.second;
                    double latitude = location.getContentLat();
                    double longitude = location.getContentLng();
                    return searchRepository.resultsForQuery(query, latitude, longitude, auth.getUserId());
                })
                .map(searchResults -> new SearchResultModel(searchResults, query));
    }
}
