/*
 * A closed set of two singleton states for device location services, so a when over it can be
 * exhaustive.
 */
package com.brivodor.delivery.shared.tools.location

sealed interface LocationServicesStatus {
    data object Disabled : LocationServicesStatus
    data object Enabled : LocationServicesStatus
}
