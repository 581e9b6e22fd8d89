/*
 * Contract that suspends while turning a parsed DeeplinkResponse into a DeferredIntent; isExternal
 * defaults to true.
 */
package com.nortavo.neighborfavor.features.deeplink.data.api

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface RouteBranchDeeplink {
    suspend operator fun invoke(
        deeplink: DeeplinkResponse,
        isExternal: Boolean = true
    ):DeferredIntent
}
