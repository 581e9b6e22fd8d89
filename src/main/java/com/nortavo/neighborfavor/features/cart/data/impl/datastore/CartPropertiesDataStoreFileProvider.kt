/*
 * Resolves the fixed JSON file, inside the app's private files directory, that backs cart
 * properties storage.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import android.content.Context
import java.io.File

class CartPropertiesDataStoreFileProvider(
    private val context: Context,
) {
    fun provideFile(): File = context.filesDir.resolve("cart_properties.json")

    companion object {}
}
