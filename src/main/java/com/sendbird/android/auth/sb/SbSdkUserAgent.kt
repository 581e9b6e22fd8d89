/*
 * Builds one ampersand-joined key=value string that describes the main SDK, the auth SDK, any
 * extension SDKs, the OS and the Kotlin runtime, followed by caller-supplied custom pairs. Callers
 * fill extensionSdks and customData beforehand, and toQueryParamFormat reads both afresh on every
 * call.
 */
package com.sendbird.android.auth.sb

import com.sendbird.android.auth.SendbirdAuth
import com.sendbird.android.internal.sb.SendbirdPlatform
import com.sendbird.android.internal.sb.SendbirdProduct
import com.sendbird.android.internal.sb.SendbirdSdkInfo

internal class SbSdkUserAgent(
    internal val mainSdkInfo: SendbirdSdkInfo
) {
    val extensionSdks = mutableMapOf<SendbirdProduct, SendbirdSdkInfo>()

    private val deviceOsPlatform: String = "android"
    private val authSdkInfo: SendbirdSdkInfo =
        SendbirdSdkInfo(SendbirdProduct.AUTH, SendbirdPlatform.ANDROID, SendbirdAuth.sdkVersion)

    val customData = mutableMapOf<String, String>()

    fun toQueryParamFormat(): String {
        val entries = mutableListOf(
            "main_sdk_info" to mainSdkInfo.toString(),
            "device_os_platform" to deviceOsPlatform,
            "os_version" to SendbirdAuth.osVersion
        )

        // The extension key is left out entirely when nothing is registered; with two extensions,
        // their infos are comma-joined into a single value.
        if (extensionSdks.isNotEmpty()) {
            entries.add(
                "extension_sdk_info" to
                    extensionSdks.values.joinToString(separator = ",") { it.toString() }
            )
        }

        entries.add("auth_sdk_info" to authSdkInfo.toString())
        entries.add("kotlin_version" to KotlinVersion.CURRENT.toString())
        entries.addAll(customData.entries.map { it.key to it.value })

        // Custom pairs come last, after the fixed keys, and keys and values are inserted without
        // any escaping.
        return entries.joinToString("&") { (key, value) -> "$key=$value" }
    }
}
