/*
 * Contract that suspends while turning a URL string into a DeferredIntent.
 */
package com.nortavo.neighborfavor.features.deeplink.data.api

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface RouteUrl {
    suspend operator fun invoke(
        url:String
    ): DeferredIntent
}
