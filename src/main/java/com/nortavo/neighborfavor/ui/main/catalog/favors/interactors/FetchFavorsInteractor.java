/*
 * Loads favors through RxJava 1 streams. The list and single-favor calls first read the current
 * key from the auth key provider. If the key reports logged out, they fail with
 * UnauthorizedException; otherwise they delegate to the legacy repository. The paginated call goes
 * straight to the repository without that check.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors.interactors;

import androidx.core.util.Pair;

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto;
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository;

import java.util.List;

import rx.Observable;
import rx.Single;

public class FetchFavorsInteractor {

    private final FavorAuthKeyProvider favorAuthKeyProvider;
    private final LegacyFavorRepository favorRepository;

    public FetchFavorsInteractor(FavorAuthKeyProvider favorAuthKeyProvider,
                                 LegacyFavorRepository favorRepository) {
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.favorRepository = favorRepository;
    }

    /**
     * concatMap starts one repository fetch per key emission and runs those fetches one after
     * another, in key order.
     */
    public Observable<List<FavorDto>> fetchFavors(boolean isNeedReload) {
        return favorAuthKeyProvider.getKey()
                .concatMap(key -> {
                    if (key.isLoggedOut()) {
                        return Observable.error(new UnauthorizedException());
                    }
                    return favorRepository.fetchList(isNeedReload);
                });
    }

    public Single<FavorDto> fetchFavor(String orderId) {
        return favorAuthKeyProvider.getKey()
                .concatMap(key -> {
                    if (key.isLoggedOut()) {
                        return Observable.error(new UnauthorizedException());
                    }
                    return favorRepository.fetchFavor(orderId);
                })
                .toSingle();
    }

    public Single<Pair<List<FavorDto>, PaginationResponse>> getPaginatedFavors(int page) {
        // The page size is fixed at ten, and no logged-out check is made.
        return favorRepository.fetchPaginatedFavors(page, 10);
    }
}
