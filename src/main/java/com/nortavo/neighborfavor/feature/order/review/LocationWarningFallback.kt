/*
 * Replaces a failure with a hidden location warning whose distance is -1.0; the exception itself
 * is never examined.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.nortavo.neighborfavor.features.checkout.ui.api.LocationWarningState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LocationWarningState>.emitLocationWarningFallback(
    @Suppress("UNUSED_PARAMETER") exception: Throwable,
) {
    emit(LocationWarningState(shouldShow = false, distance = -1.0))
}
