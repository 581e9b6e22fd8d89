/*
 * Supplies FavorToPrettyFavorTransformer to Dagger from a ServerSelectionProvider. The method is
 * unscoped, so each injection gets a new transformer that reads the stored server selection at
 * that moment.
 */
package com.nortavo.neighborfavor.io.net.favor.transformers;

import com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class TransformersModule {
    @Provides
    FavorToPrettyFavorTransformer provideFavorToPrettyFavorTransformer(ServerSelectionProvider serverSelectionProvider) {
        return new FavorToPrettyFavorTransformer(serverSelectionProvider);
    }
}
