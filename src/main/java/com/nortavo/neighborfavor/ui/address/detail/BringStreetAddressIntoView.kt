/*
 * Suspends briefly, then asks the requester to scroll the street address field into view.
 */
package com.nortavo.neighborfavor.ui.address.detail

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

/**
 * Scroll street address field into view.
 */
suspend fun bringStreetAddressIntoView(
    bringStreetAddressIntoViewRequester: BringIntoViewRequester
) {
    // The caller's coroutine waits at least 200 ms here; if it is cancelled during the wait, no
    // scroll is requested.
    delay(200L)
    bringStreetAddressIntoViewRequester.bringIntoView()
}
