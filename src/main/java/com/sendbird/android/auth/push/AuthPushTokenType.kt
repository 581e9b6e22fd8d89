/*
 * Pairs each push token provider with a fixed string value, for example HMS with huawei.
 */
package com.sendbird.android.auth.push

internal enum class AuthPushTokenType(val value: String) {
    GCM("gcm"),
    APNS("apns"),
    APNS_VOIP("apns_voip"),
    HMS("huawei");

    companion object
}
