/*
 * Firebase analytics event for pressing the add-custom-item control, reported with only the screen
 * id as a parameter.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class AddCustomItemPressAnalyticsEvent(
    override val screenId: String
) : FirebaseEvent {
    override val firebaseEventName: String = "add_custom_item__press"

    override fun toFirebaseProperties(): Bundle {
        return Bundle().apply {
            putString("screen_id", screenId)
        }
    }
}
