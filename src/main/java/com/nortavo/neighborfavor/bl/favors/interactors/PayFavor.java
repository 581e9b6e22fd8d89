/*
 * Pays for a favor on behalf of the signed-in customer. The customer id is read synchronously from
 * the auth key provider, and the repository's payFavor observable carries the updated favor back
 * to the caller.
 */
package com.nortavo.neighborfavor.bl.favors.interactors;

import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;

import rx.Observable;

public class PayFavor {

    final private FavorAuthKeyProvider favorAuthKeyProvider;

    final private FavorRepository favorRepository;

    public PayFavor(FavorAuthKeyProvider favorAuthKeyProvider, FavorRepository favorRepository) {

        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.favorRepository = favorRepository;
    }

    public Observable<PrettyFavor> pay(String favorId, String promoCode, String tipPaymentMethodId) {

        String customerId = favorAuthKeyProvider.getCustomerIdOrNullSynchronous();

        // Without a customer id the repository is never called; the failure arrives as an
        // UnauthorizedException in the subscriber's onError, not as a thrown exception.
        if (customerId == null) {

            return Observable.error(new UnauthorizedException());
        }

        if (promoCode == null) {

            // Both paths pass the same arguments except the promo code, and both send null as the
            // final payFavor argument.
            return favorRepository.payFavor(customerId, favorId, null, tipPaymentMethodId, null);
        }

        return favorRepository.payFavor(customerId, favorId, promoCode, tipPaymentMethodId, null);
    }
}
