/*
 * Describes the Firebase event app__opened with a screen id and extra parameters. The params map
 * goes through toBundle, and then the screen id is added. Equality and hashing depend only on the
 * constructor values.
 */
package com.nortavo.neighborfavor.tools.analytics

import android.os.Bundle

import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

class AppOpenAnalyticsEvent(
    override val screenId: String,
    private val params: Map<String, Any>
) : FirebaseEvent {

    override val firebaseEventName: String = "app__opened"

    override fun toFirebaseProperties(): Bundle {
        return params.toBundle().apply {
            // This is put after the conversion, so a screen_id entry in params is overwritten. For
            // example, params {screen_id=x} with screenId menu yields screen_id=menu.
            putString("screen_id", screenId)
        }
    }

    /**
     * The event name never varies between instances, so equality rests on screenId and params
     * alone, matching the fields that hashCode mixes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppOpenAnalyticsEvent) return false

        if (screenId != other.screenId) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenId.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppOpenAnalyticsEvent(screenId=$screenId, params=$params)"
    }
}
