package com.nortavo.neighborfavor

/**
 * Mutually exclusive state of push notifications, including whether the user
 * muted notifications or push notifications have been turned off.
 */
enum class PushNotificationState(val apiValue: String) {
    UNKNOWN("unknown"),
    ENABLED("enabled"),
    MUTED("muted"),
    DENIED("denied"),
}
