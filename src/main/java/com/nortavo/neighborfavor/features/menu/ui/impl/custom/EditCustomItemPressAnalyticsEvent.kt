/*
 * Firebase analytics event for pressing a custom item's edit control, reported with the screen id
 * and an element tag.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class EditCustomItemPressAnalyticsEvent(
    override val screenId: String
) : FirebaseEvent {
    override val firebaseEventName: String = "edit_custom_item__press"

    override fun toFirebaseProperties(): Bundle {
        return Bundle().apply {
            putString("screen_id", screenId)
            // The element value is fixed, so every instance reports the same element whatever the
            // screen.
            putString("element", "edit_item_text")
        }
    }
}
