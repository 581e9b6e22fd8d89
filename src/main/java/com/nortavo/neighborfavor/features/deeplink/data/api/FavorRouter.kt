package com.nortavo.neighborfavor.features.deeplink.data.api

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

/**
 * This method enables navigation to the applicable destination.
 * */
interface FavorRouter {
    /**
     * isExternal defaults to true. Internal callers should pass false explicitly.
     */
    suspend fun route(url:String, isExternal: Boolean= true): DeferredIntent
}
