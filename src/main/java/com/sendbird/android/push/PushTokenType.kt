/*
 * Maps each push token type to the same-named auth token type; the when has no else branch.
 */
package com.sendbird.android.push

import com.sendbird.android.auth.push.AuthPushTokenType

internal fun PushTokenType.toAuthPushTokenType(): AuthPushTokenType = when (this) {
    PushTokenType.GCM -> AuthPushTokenType.GCM
    PushTokenType.APNS -> AuthPushTokenType.APNS
    PushTokenType.APNS_VOIP -> AuthPushTokenType.APNS_VOIP
    PushTokenType.HMS -> AuthPushTokenType.HMS
}
