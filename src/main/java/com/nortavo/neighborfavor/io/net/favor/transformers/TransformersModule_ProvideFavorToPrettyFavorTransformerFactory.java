/*
 * Provides FavorToPrettyFavorTransformer instances by calling TransformersModule's provider method
 * with a ServerSelectionProvider pulled from its own Provider. Each get call makes a new
 * transformer. The static method rejects a null result with a NullPointerException that carries a
 * fixed message.
 */
package com.nortavo.neighborfavor.io.net.favor.transformers;

import com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransformersModule_ProvideFavorToPrettyFavorTransformerFactory implements Provider<FavorToPrettyFavorTransformer> {
    private final TransformersModule module;

    private final Provider<ServerSelectionProvider> serverSelectionProvider;

    public TransformersModule_ProvideFavorToPrettyFavorTransformerFactory(
            TransformersModule module, Provider<ServerSelectionProvider> serverSelectionProvider) {
        this.module = module;
        this.serverSelectionProvider = serverSelectionProvider;
    }

    @Override
    public FavorToPrettyFavorTransformer get() {
        // The ServerSelectionProvider is fetched on every call rather than held, so its own
        // provider decides whether the same one is reused.
        return provideFavorToPrettyFavorTransformer(module, serverSelectionProvider.get());
    }

    public static TransformersModule_ProvideFavorToPrettyFavorTransformerFactory create(
            TransformersModule module, Provider<ServerSelectionProvider> serverSelectionProvider) {
        return new TransformersModule_ProvideFavorToPrettyFavorTransformerFactory(
                module, serverSelectionProvider);
    }

    public static FavorToPrettyFavorTransformer provideFavorToPrettyFavorTransformer(
            TransformersModule instance, ServerSelectionProvider serverSelectionProvider) {
        return Preconditions.checkNotNull(
                instance.provideFavorToPrettyFavorTransformer(serverSelectionProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
