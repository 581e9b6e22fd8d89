/*
 * Turns each device location into a warning state by measuring the distance to the qualified
 * address and showing the warning beyond one mile. It emits once for every upstream location.
 */
package com.nortavo.neighborfavor.feature.order.review

import android.location.Location
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.features.checkout.ui.api.LocationWarningState
import com.nortavo.neighborfavor.io.location.LocationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationWarningFlow(
    private val upstream: Flow<Location>,
    private val viewModel: OrderReviewViewModel,
    private val qualifiedAddress: QualifiedAddress,
) : Flow<LocationWarningState> {
    override suspend fun collect(collector: FlowCollector<LocationWarningState>) {
        upstream.collect { location ->
            val distance = viewModel.locationManager.distanceBetween(
                location.latitude,
                location.longitude,
                qualifiedAddress.lat,
                qualifiedAddress.lng
            )
            // The threshold is checked in miles, but the emitted distance keeps the meter value
            // passed to the conversion. For example, 2000 m is about 1.24 miles, so the state has
            // shouldShow true and distance 2000.0. Exactly one mile stays hidden, because the
            // comparison is strictly greater than.
            val distanceMiles = LocationManager.convertMetersToMiles(distance)
            val warningState = if (distanceMiles > 1.0) {
                LocationWarningState(shouldShow = true, distance = distance.toDouble())
            } else {
                LocationWarningState(shouldShow = false, distance = distance.toDouble())
            }
            collector.emit(warningState)
        }
    }
}
