/*
 * Holds the context attached to analytics events and builds it from a Session plus an installation
 * id. Most fields default to empty strings, but the secondary constructor fills in the literal
 * "NULL" when session data is missing.
 */
package com.nortavo.neighborfavor.analytics

import com.nortavo.neighborfavor.data.session.api.models.Session

data class AnalyticsSession(
    val epochTime: Int = -1,
    val sessionId: String? = "",
    val screenId: String? = "",
    val customerId: String? = "",
    val neighborhoodIds: List<Int> = listOf(),
    val marketId: String? = "",
    val installationId: String = "",
    val activeVariantIds: String = "",
    val deliveryLatitude: String? = "",
    val deliveryLongitude: String? = "",
    val createdTimeStamp: Long = 0
) {
    /**
     * Delivery coordinates are reported only while the session is logged in. Otherwise, or when
     * the location or a coordinate is null, they become "NULL". The epochTime, sessionId, screenId
     * and activeVariantIds fields keep their defaults.
     */
    constructor(session: Session, installationId: String) : this(
        customerId = session.user?.customerId ?: "NULL",
        neighborhoodIds = session.neighborhoods?.neighborhoodIds ?: emptyList(),
        marketId = session.market?.id ?: "NULL",
        installationId = installationId,
        deliveryLatitude = session.sessionLocation?.takeIf {
            session.isLoggedIn
        }?.contentLat?.toString() ?: "NULL",
        deliveryLongitude = session.sessionLocation?.takeIf {
            session.isLoggedIn
        }?.contentLng?.toString() ?: "NULL",
        createdTimeStamp = session.user?.createdAt ?: 0
    )
}
