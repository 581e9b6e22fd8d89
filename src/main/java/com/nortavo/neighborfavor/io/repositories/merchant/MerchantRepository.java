/*
 * Gives access to merchant data by delegating to the API client, the merchant service and the
 * network cache handler. Most methods return the underlying stream as is; merchant() and
 * merchantForFranchiseId() reshape responses into a single Merchant, and getWarnings() picks one
 * of two warning endpoints from the merchant id. evict() is the only method that uses the cache
 * handler.
 */
package com.nortavo.neighborfavor.io.repositories.merchant;

import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.bl.merchants.PreAskEta;
import com.nortavo.neighborfavor.exceptions.FranchiseUnavailableException;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.io.net.favor.responses.AlertsResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.MerchantResponse;
import com.nortavo.neighborfavor.network.service.MerchantService;
import com.nortavo.neighborfavor.network.service.response.ShoppingPreferenceResponse;

import java.util.List;

import rx.Observable;
import rx.Single;
import rx.exceptions.Exceptions;

public class MerchantRepository {
    private final FavorApi favorApi;
    private NetworkCacheHandler networkCacheHandler;
    private final MerchantService merchantService;

    public MerchantRepository(final FavorApi favorApi, final NetworkCacheHandler networkCacheHandler,
                              MerchantService merchantService) {
        this.favorApi = favorApi;
        this.networkCacheHandler = networkCacheHandler;
        this.merchantService = merchantService;
    }

    public Observable<Merchant> merchant(final String merchantId, double latitude, double longitude) {
        // Unwraps the response to its merchant; request errors pass to the subscriber unchanged.
        return favorApi.getMerchant(merchantId, latitude, longitude)
                .map(MerchantResponse::getMerchant);
    }

    /**
     * Only the first merchant in the franchise response is used. An empty list makes get(0) throw,
     * which ends the stream with an error. Any error is then replaced with a
     * FranchiseUnavailableException.
     */
    public Observable<Merchant> merchantForFranchiseId(final String franchiseId, double latitude, double longitude) {
        return favorApi.getMerchantForFranchise(franchiseId, latitude, longitude)
                .flatMap(franchiseResponse -> Observable.just((Merchant) franchiseResponse.merchants.get(0)))
                .onErrorResumeNext(throwable -> Observable.error(new FranchiseUnavailableException()));
    }
    /**
     * Returns the merchant service's Single unchanged; unlike the API-client methods it is a
     * Single, so it emits one value or an error.
     */
    public Single<ShoppingPreferenceResponse> shoppingPreferenceModal(String merchantId) {
        return merchantService.getShoppingPreference(merchantId);
    }

    /**
     * Forwards the id to the cache handler; it returns nothing and starts no new request here.
     */
    public void evict(final String merchantId) {
        networkCacheHandler.evictMerchant(merchantId);
    }

    /**
     * @param limit the max number of alerts to get
     */
    public Observable<AlertsResponse> getWarnings(int merchantId, boolean includeClosed, int limit, double latitude, double longitude,
                                                  final String deliveryAddress) {
        // -1 means no merchant is set, so only market-wide warnings are fetched
        if(merchantId == -1) {
            // With merchant id -1, includeClosed is not used: for example, getWarnings(-1, true,
            // 5, ...) calls the market endpoint with only the coordinates, limit 5 and the
            // address.
            return favorApi.getMarketWarnings(latitude, longitude, limit, deliveryAddress);
        } else {
            // Any other id, such as 42, goes to the merchant endpoint, whose parameter order puts
            // limit before merchantId and includeClosed.
            return favorApi.getMarketMerchantWarnings(latitude, longitude, limit, merchantId, includeClosed, deliveryAddress);
        }
    }

    /**
     * This method and fetchPreAskEta are plain pass-throughs to the API client, so their emissions
     * and errors are exactly those of the client's streams.
     */
    public Observable<QualifiedAddress> overrideAddress(final String addressId) {
        return favorApi.overrideDeliveryAddress(addressId);
    }

    public Observable<List<PreAskEta>> fetchPreAskEta(String merchantId, double latitude, double longitude) {
        return favorApi.fetchPreAskEta(merchantId, latitude, longitude);
    }
}
