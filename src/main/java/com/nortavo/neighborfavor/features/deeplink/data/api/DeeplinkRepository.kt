/*
 * Stores one outstanding deeplink as JSON, reads it back as a DeeplinkResponse and clears it;
 * saving and reading may throw IOException.
 */
package com.nortavo.neighborfavor.features.deeplink.data.api

import java.io.IOException

interface DeeplinkRepository {

    @Throws(IOException::class)
    fun saveDeepLink(deeplinkJson: String?)

    @Throws(IOException::class)
    fun getOutstandingDeeplink(): DeeplinkResponse?

    val keyOutstandingDeeplink: String
        get() = " key_outstanding_deeplink"

    fun clearDeeplink()

}
