/*
 * Sends log calls to Firebase Crashlytics as breadcrumb lines and non-fatal exceptions. It also
 * mirrors a few context keys and the user id as Crashlytics custom keys.
 */
package com.brivodor.delivery.shared.infra.observability.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseLogger : Madera.LoggerBackend {
    override fun log(
        priority: Int,
        tag: String,
        message: String,
        throwable: Throwable?,
        fields: Map<String, String>?,
    ) {
        // Every priority is written the same way, and the fields map is dropped.
        FirebaseCrashlytics.getInstance().log("$tag: $message")
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    override fun setCustomKey(
        key: String,
        value: String,
    ) {
        // Only these three keys reach Crashlytics; any other key is silently ignored.
        when (key) {
            "market_id", "clocked_in", "neighborhood_id" -> {
                FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            }
        }
    }

    override fun setUserId(value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("user_id", value)
    }

    override fun removeUserId() {
        // The key is overwritten with the literal "none" rather than removed.
        FirebaseCrashlytics.getInstance().setCustomKey("user_id", "none")
    }
}
