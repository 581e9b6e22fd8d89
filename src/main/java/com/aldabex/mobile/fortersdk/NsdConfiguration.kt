/*
 * Settings for network service discovery: which services, how long, how many.
 */
package com.aldabex.mobile.fortersdk

internal data class NsdConfiguration(
    val servicesToMonitor: List<String>,
    val discoveryDuration: Long,
    val maxServicesToCollect: Int,
    val shouldLockMulticast: Boolean
)
