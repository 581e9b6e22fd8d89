/*
 * Builds, on first access, a DataStore that keeps a CartPropertiesDtoMap as JSON through a Moshi
 * adapter, in the file given by CartPropertiesDataStoreFileProvider. A corrupt file is logged and
 * replaced with an empty map, so reads go on instead of failing.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.tools.datastore.BaseMoshiSerializer
import com.squareup.moshi.Moshi

class CartPropertiesDataStoreProvider(
    private val fileProvider: CartPropertiesDataStoreFileProvider,
    private val moshi: Moshi,
) {
    /**
     * Lazy, so each provider instance creates at most one DataStore; DataStore allows only one
     * active instance per file.
     */
    val dataStore: DataStore<CartPropertiesDtoMap> by lazy {
        val dataAdapter = moshi.adapter(CartPropertiesDtoMap::class.java)
        DataStoreFactory.create(
            serializer =
                BaseMoshiSerializer(
                    dataAdapter,
                    CartPropertiesDtoMap(),
                ),
            corruptionHandler =
                ReplaceFileCorruptionHandler { ex ->
                    Madera.w(
                        tag = "CartPropertiesDataStoreProvider",
                        message = "file corrupt",
                        throwable = ex,
                    )
                    CartPropertiesDtoMap()
                },
            produceFile = {
                fileProvider.provideFile()
            },
        )
    }
}
