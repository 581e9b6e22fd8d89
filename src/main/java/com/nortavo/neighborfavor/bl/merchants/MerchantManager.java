/*
 * Wraps MerchantRepository calls for callers. Each method forwards to exactly one repository call,
 * either changing how errors are delivered or filling in fixed arguments. Each method returns the
 * repository's Observable with no extra threading or caching, so any subscription behaviour comes
 * from the repository.
 */
package com.nortavo.neighborfavor.bl.merchants;

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress;
import com.nortavo.neighborfavor.data.favor.api.models.AlertsResponse;
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto;
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;

import rx.Observable;
import rx.functions.Func1;

/**
 * Manager class interacting w/ Merchant data and providing useful helpers.
 */
public class MerchantManager {

    private final MerchantRepository merchantRepository;
    private final SessionRepository sessionRepository;

    public MerchantManager(MerchantRepository merchantRepository, SessionRepository sessionRepository) {
        this.merchantRepository = merchantRepository;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Errors from the repository become a single null emission followed by completion. Subscribers
     * must therefore treat null as a failed lookup, because onError is never reached.
     */
    public Observable<QualifiedAddress> overrideAddress(String address) {
        return merchantRepository.overrideAddress(address)
                .onErrorReturn(new Func1<Throwable, QualifiedAddress>() {
                    @Override
                    public QualifiedAddress call(Throwable throwable) {
                        return null;
                    }
                });
    }

    /**
     * Warnings for an order delivered now (no scheduled drop-off window) from a cart that was not
     * transferred. A merchantId of -1 asks for market-wide warnings only.
     */
    public Observable<AlertsResponse> warningsForMerchant(int merchantId, boolean explicitMerchant, int marketId,
                                                          double lat, double lng, String color) {
        // The last two arguments are fixed here, so this method cannot ask the repository for the
        // scheduled or transferred variants.
        return merchantRepository.getWarnings(merchantId, explicitMerchant, marketId, lat, lng, color,
                new ScheduledOrderRequest(null), false);
    }

    /**
     * Passes straight through, so repository errors reach subscribers unchanged, unlike
     * overrideAddress.
     */
    public Observable<MerchantDto> merchantForId(String merchantId, double lat, double lng) {
        return merchantRepository.getMerchant(merchantId, lat, lng);
    }
}
