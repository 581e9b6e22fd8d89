/*
 * Counts the signed-in user's favors that are in particular meta states and returns the count as
 * an Rx stream. concatMap handles each emitted auth key in turn. A logged-in key triggers a
 * repository fetch, and the fetched list is reduced to a count. A logged-out key ends the stream
 * with an UnauthorizedException.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors;

import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;

import rx.Observable;

public class GetUserFavorCountInteractor {
    private final FavorAuthKeyProvider favorAuthKeyProvider;
    private final FavorRepository favorRepository;

    public GetUserFavorCountInteractor(final FavorAuthKeyProvider favorAuthKeyProvider, final FavorRepository favorRepository) {
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.favorRepository = favorRepository;
    }

    public Observable<Integer> getUserFavorCount() {
        return favorAuthKeyProvider.getKey()
                .concatMap(authKey -> {
                    if (authKey.isLoggedIn()) {
                        return favorRepository.fetchList(false)
                                .map(prettyFavors -> {
                                    int favorCount = 0;
                                    // A null or empty list yields 0 rather than an error.
                                    if (prettyFavors != null && !prettyFavors.isEmpty()) {
                                        for (PrettyFavor favor : prettyFavors) {
                                            // Only meta states of exactly 3 or 0 are counted, so
                                            // states 0, 1, 3, 3 give a count of 3.
                                            if (favor.getMetaState() == 3 || favor.getMetaState() == 0) {
                                                favorCount++;
                                            }
                                        }
                                        return favorCount;
                                    }
                                    return favorCount;
                                });
                    } else {
                        // The repository is never queried for a logged-out key.
                        return Observable.error(new UnauthorizedException());
                    }
                });
    }
}
