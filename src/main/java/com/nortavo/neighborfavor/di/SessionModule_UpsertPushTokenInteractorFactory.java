/*
 * Builds UpsertPushTokenInteractor instances by resolving a FavorAuthKeyProvider and a
 * PushUpserter from their providers and passing them to SessionModule.upsertPushTokenInteractor.
 * The instance route (create, then get) pulls dependencies each time get is called. The static
 * method lets a caller that already holds both dependencies build the interactor directly. Both
 * routes end in the same null check.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.push.PushUpserter;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.UpsertPushTokenInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_UpsertPushTokenInteractorFactory implements Provider<UpsertPushTokenInteractor> {
    private final SessionModule module;

    private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    private final Provider<PushUpserter> pushUpserterProvider;

    public SessionModule_UpsertPushTokenInteractorFactory(SessionModule module,
            Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
            Provider<PushUpserter> pushUpserterProvider) {
        this.module = module;
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.pushUpserterProvider = pushUpserterProvider;
    }

    @Override
    public UpsertPushTokenInteractor get() {
        // The providers are asked again on every call, so whether the interactor shares
        // dependencies depends on how those providers are scoped.
        return upsertPushTokenInteractor(module, favorAuthKeyProvider.get(), pushUpserterProvider.get());
    }

    public static SessionModule_UpsertPushTokenInteractorFactory create(SessionModule module,
            Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
            Provider<PushUpserter> pushUpserterProvider) {
        return new SessionModule_UpsertPushTokenInteractorFactory(module, favorAuthKeyProvider, pushUpserterProvider);
    }

    public static UpsertPushTokenInteractor upsertPushTokenInteractor(SessionModule instance,
            FavorAuthKeyProvider favorAuthKeyProvider, PushUpserter pushUpserter) {
        // A null from the module method fails here with this message instead of reaching the
        // caller.
        return Preconditions.checkNotNull(instance.upsertPushTokenInteractor(favorAuthKeyProvider, pushUpserter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
