/*
 * Carries the device and app description sent by the device-info request, and Gson uses the
 * snake_case names as its JSON keys.
 */
package com.nortavo.neighborfavor.network.service.request

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Only deviceIdentifier and customerId must be given; the other fields default to fixed app
 * strings or Build values, so an SDK_INT of 34 becomes an os_version of "34".
 */
data class DeviceInfo(
    @SerializedName("device_identifier") val deviceIdentifier: String,
    @SerializedName("customer_id") val customerId: String?,
    @SerializedName("app_version") val appVersion: String = "2.10.1",
    @SerializedName("app_name") val appName: String = "Android Consumer",
    @SerializedName("app_audience") val appAudience: String = "consumer",
    @SerializedName("app_platform") val appPlatform: String = "android",
    @SerializedName("build_number") val buildNumber: String = "3954",
    @SerializedName("device_family") val deviceFamily: String = Build.MODEL,
    @SerializedName("device_manufacturer") val deviceManufacturer: String = Build.MANUFACTURER,
    @SerializedName("os_version") val osVersion: String = Build.VERSION.SDK_INT.toString()
)
