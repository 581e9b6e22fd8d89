/*
 * Builds CartUpdateInteractor instances from three javax.inject Providers, one each for the
 * location provider, the auth key provider and the cart service. The constructor only stores the
 * providers, and get resolves them, so the dependencies are looked up once for each interactor it
 * creates.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.network.service.CartService;

import javax.inject.Provider;

public final class CartUpdateInteractor_Factory implements Provider<CartUpdateInteractor> {
    private final Provider<LocationProvider> locationProvider;

    private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    private final Provider<CartService> cartServiceProvider;

    public CartUpdateInteractor_Factory(Provider<LocationProvider> locationProvider,
            Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
            Provider<CartService> cartServiceProvider) {
        this.locationProvider = locationProvider;
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.cartServiceProvider = cartServiceProvider;
    }

    @Override
    public CartUpdateInteractor get() {
        // A new interactor is built on every call, and the arguments must stay in the
        // constructor's order of location, auth key, then cart service.
        return new CartUpdateInteractor(locationProvider.get(), favorAuthKeyProvider.get(), cartServiceProvider.get());
    }

    public static CartUpdateInteractor_Factory create(Provider<LocationProvider> locationProvider,
            Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
            Provider<CartService> cartServiceProvider) {
        return new CartUpdateInteractor_Factory(locationProvider, favorAuthKeyProvider, cartServiceProvider);
    }
}
