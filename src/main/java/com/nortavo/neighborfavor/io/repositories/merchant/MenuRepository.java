/*
 * Fetches a merchant's menu and its upsell items through the merchant service, exposing the menu
 * as an Observable and the upsells as a Single.
 */
package com.nortavo.neighborfavor.io.repositories.merchant;

import com.nortavo.neighborfavor.io.net.favor.AnonymousFavorApi;
import com.nortavo.neighborfavor.io.net.favor.responses.MenuResponse;
import com.nortavo.neighborfavor.network.service.MerchantService;
import com.nortavo.neighborfavor.network.service.response.MenuUpsellResponse;
import com.nortavo.neighborfavor.utils.FavorLog;

import rx.Observable;
import rx.Single;

public class MenuRepository {
    private final AnonymousFavorApi anonymousFavorApi;
    private MerchantService merchantService;

    public MenuRepository(final AnonymousFavorApi anonymousFavorApi, final MerchantService merchantService) {
        this.anonymousFavorApi = anonymousFavorApi;
        this.merchantService = merchantService;
    }

    public Observable<MenuResponse> menuForMerchant(final String merchantId) {
        return merchantService.getMenu(merchantId);
    }

    public Single<MenuUpsellResponse> getUpsellsForMerchant(final String merchantId) {
        // Upsell failures are logged and turned into a successful Single emitting null, so
        // subscribers never see the error and must handle a null response; menu errors, by
        // contrast, reach the subscriber.
        return merchantService.getUpsells(merchantId).onErrorResumeNext(throwable -> {
            FavorLog.e(throwable, "Error getting AOV Upsell items");
            return Single.just(null);
        });
    }
}
