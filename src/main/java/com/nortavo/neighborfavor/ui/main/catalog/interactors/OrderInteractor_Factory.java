/*
 * Supplies OrderInteractor instances to an injection framework by keeping a javax.inject Provider
 * for each of the interactor's six constructor dependencies. The constructor and the static create
 * method only store the providers. get resolves them, so each new interactor receives whatever its
 * providers return at that moment.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors;

import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;

import javax.inject.Provider;

public final class OrderInteractor_Factory implements Provider<OrderInteractor> {
    private final Provider<ActiveMarketProvider> activeMarketProvider;

    private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    private final Provider<LegacyFavorRepository> favorRepositoryProvider;

    private final Provider<LocationProvider> locationProvider;

    private final Provider<MerchantRepository> merchantRepositoryProvider;

    /**
     * Passed last in the constructor call below, even though OrderInteractor declares its cart
     * manager field first.
     */
    private final Provider<CartManager> cartManagerProvider;

    public OrderInteractor_Factory(Provider<ActiveMarketProvider> activeMarketProvider,
            Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
            Provider<LegacyFavorRepository> favorRepositoryProvider,
            Provider<LocationProvider> locationProvider,
            Provider<MerchantRepository> merchantRepositoryProvider,
            Provider<CartManager> cartManagerProvider) {
        this.activeMarketProvider = activeMarketProvider;
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.favorRepositoryProvider = favorRepositoryProvider;
        this.locationProvider = locationProvider;
        this.merchantRepositoryProvider = merchantRepositoryProvider;
        this.cartManagerProvider = cartManagerProvider;
    }

    @Override
    public OrderInteractor get() {
        // Each call builds a new interactor. The arguments follow OrderInteractor's parameter
        // order: market, auth key, favor repository, location, merchant repository, then cart
        // manager. Because every parameter type differs, a misordered argument fails to compile.
        return new OrderInteractor(activeMarketProvider.get(), favorAuthKeyProvider.get(), favorRepositoryProvider.get(), locationProvider.get(), merchantRepositoryProvider.get(), cartManagerProvider.get());
    }

    /**
     * Equivalent to the constructor, taking the providers in the same order.
     */
    public static OrderInteractor_Factory create(Provider<ActiveMarketProvider> activeMarketProvider,
            Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
            Provider<LegacyFavorRepository> favorRepositoryProvider,
            Provider<LocationProvider> locationProvider,
            Provider<MerchantRepository> merchantRepositoryProvider,
            Provider<CartManager> cartManagerProvider) {
        return new OrderInteractor_Factory(activeMarketProvider, favorAuthKeyProvider, favorRepositoryProvider, locationProvider, merchantRepositoryProvider, cartManagerProvider);
    }
}
