/*
 * A runtime exception with no message, signalling that a location permission is absent.
 */
package com.brivodor.delivery.shared.tools.location

class LocationPermissionMissing : RuntimeException()
