/*
 * Resolves the current auth key and, for a logged-in user, fetches that user's Referral from
 * ShareRepository; otherwise the stream fails with UnauthorizedException. Each key the provider
 * emits triggers one repository fetch, and concatMap keeps the results in key order.
 */
package com.nortavo.neighborfavor.bl.share.interactors;

import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.io.net.favor.models.Referral;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.share.ShareRepository;

import rx.Observable;

public class FetchShareInteractor {

    private final ShareRepository shareRepository;
    private final FavorAuthKeyProvider favorAuthKeyProvider;

    public FetchShareInteractor(FavorAuthKeyProvider favorAuthKeyProvider,
                                ShareRepository shareRepository) {
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.shareRepository = shareRepository;
    }

    public Observable<Referral> fetchShare() {
        return favorAuthKeyProvider.getKey()
            .concatMap(key -> {
                // Checked on every key the provider emits, not just the first.
                if (!key.isLoggedIn()) {
                    return Observable.error(new UnauthorizedException());
                }
                return shareRepository.fetch(key.getUserId());
            });
    }
}
