package com.nortavo.neighborfavor.features.merchant.header.data.impl

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.merchant.api.models.LocationResponse

// Closed when the matching nearby location is out of hours or the merchant is killswitched;
// a merchant without a matching location is not treated as closed.
internal fun isMerchantClosed(
    nearbyLocations: List<LocationResponse>,
    merchant: MerchantDto,
): Boolean {
    // Matches on the string form of legacyId against merchantId; with duplicate ids, only the
    // first matching location counts.
    val location = nearbyLocations.find { it.legacyId.toString() == merchant.merchantId }
    return if (
        location != null &&
        (!location.currentlyInHours.currently || merchant.isKillswitched)
    ) {
        true
    } else {
        false
    }
}
