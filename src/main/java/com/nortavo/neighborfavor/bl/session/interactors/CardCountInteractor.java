/*
 * Counts the signed-in user's cards: it reads the current auth key, fails with
 * UnauthorizedException when nobody is logged in, and otherwise maps the repository's card list to
 * its size.
 */
package com.nortavo.neighborfavor.bl.session.interactors;

import com.nortavo.neighborfavor.bl.session.AuthKey;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.CardRepository;

import java.util.List;

import rx.Observable;

public class CardCountInteractor {
    private final CardRepository cardRepository;
    private final FavorAuthKeyProvider favorAuthKeyProvider;

    public CardCountInteractor(
            CardRepository cardRepository,
            FavorAuthKeyProvider favorAuthKeyProvider){
        this.cardRepository = cardRepository;
        this.favorAuthKeyProvider = favorAuthKeyProvider;
    }

    public Observable<Integer> getCardCount() {
        // The key is read once, when getCardCount is called rather than when the returned
        // Observable is subscribed, so a later login or logout is not seen by it.
        AuthKey authKey = favorAuthKeyProvider.getKeySynchronous();
        if (!authKey.isLoggedIn()) {
            return Observable.error(new UnauthorizedException());
        } else {
            return cardRepository.fetch(authKey.getUserId()).map(List::size);
        }
    }
}
