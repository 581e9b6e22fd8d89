/*
 * Firebase analytics event for pressing a custom item's delete control; its bundle carries just
 * the screen id under screen_id.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class DeleteCustomItemPressAnalyticsEvent(
    override val screenId: String
) : FirebaseEvent {
    override val firebaseEventName: String = "delete_custom_item__press"
    
    override fun toFirebaseProperties(): Bundle {
        return Bundle().apply {
            putString("screen_id", screenId)
        }
    }
}
