/*
 * The three-way result of the location permission check, with the strongest grant first.
 */
package com.brivodor.delivery.shared.tools.location

enum class LocationPermissionLevel {
    GRANTED_FINE,
    GRANTED_COARSE,
    DENIED
}
