package com.nortavo.neighborfavor.bl.merchants;

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;

import rx.Observable;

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
     * Forwards the address to the repository's override lookup and returns that stream of resolved
     * addresses to the caller.
     */
    public Observable<QualifiedAddress> overrideAddress(String address) {
        return merchantRepository.overrideAddress(address)
                .onErrorReturn(null);
    }

}
