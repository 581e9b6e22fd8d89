/*
 * A runtime exception with no message, signalling that device location services are switched off.
 */
package com.brivodor.delivery.shared.tools.location

class LocationServicesDisabled: RuntimeException()
