/*
 * Builds FetchFavorsInteractor instances for an injection framework by holding one javax.inject
 * Provider per constructor dependency and resolving them when asked. The static create method and
 * the constructor are two equivalent ways to get the factory.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors.interactors;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository;

import javax.inject.Provider;

public final class FetchFavorsInteractor_Factory implements Provider<FetchFavorsInteractor> {
    private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    private final Provider<LegacyFavorRepository> favorRepositoryProvider;

    public FetchFavorsInteractor_Factory(Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
                                         Provider<LegacyFavorRepository> favorRepositoryProvider) {
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.favorRepositoryProvider = favorRepositoryProvider;
    }

    @Override
    public FetchFavorsInteractor get() {
        // Each call resolves both providers at that moment and returns a new interactor, with the
        // auth key provider first to match the constructor's parameter order.
        return new FetchFavorsInteractor(favorAuthKeyProvider.get(), favorRepositoryProvider.get());
    }

    public static FetchFavorsInteractor_Factory create(
            Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
            Provider<LegacyFavorRepository> favorRepositoryProvider) {
        return new FetchFavorsInteractor_Factory(favorAuthKeyProvider, favorRepositoryProvider);
    }
}
