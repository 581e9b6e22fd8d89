/*
 * Anonymous device flag context keyed directly by the device id.
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

data class DeviceContext(private val deviceId: String) : FeatureFlagContext(
    kind = "device",
    key = deviceId,
    anonymous = true,
)
