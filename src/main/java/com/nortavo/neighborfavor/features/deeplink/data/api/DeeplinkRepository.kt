package com.nortavo.neighborfavor.features.deeplink.data.api

import java.io.IOException

interface DeeplinkRepository {

    @Throws(IOException::class)
    fun saveDeepLink(deeplinkJson: String)

    @Throws(IOException::class)
    fun getOutstandingDeeplink(): DeeplinkResponse?

    fun getKeyOutstandingDeeplink(): String {
        // The key begins with a space, and every reader and writer must use this exact value.
        return " key_outstanding_deeplink"
    }

    fun clearDeeplink()

}
