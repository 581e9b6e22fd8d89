/*
 * Suspends briefly, then asks the requester to scroll the building type field into view.
 */
package com.nortavo.neighborfavor.ui.address.detail

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

/**
 * Scroll building type field into view.
 */
suspend fun bringBuildingTypeIntoView(
    bringBuildingTypeIntoViewRequester: BringIntoViewRequester
) {
    // The caller's coroutine waits at least 200 ms here; if it is cancelled during the wait, no
    // scroll is requested.
    delay(200L)
    bringBuildingTypeIntoViewRequester.bringIntoView()
}
