/*
 * Maps a location-enabled flag to a status: true becomes Enabled and false becomes Disabled.
 */
package com.brivodor.delivery.shared.tools.location

internal val Boolean.asLocationServicesStatus: LocationServicesStatus
    get() = if (this) {
        LocationServicesStatus.Enabled
    } else LocationServicesStatus.Disabled
