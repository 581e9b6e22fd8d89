/*
 * Firebase event logged when a promo code is submitted; its name has a default but can be
 * overridden.
 */
package com.nortavo.neighborfavor.features.promo.data.api

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class PromoCodeSubmittedAnalyticsEvent(
  override val screenId: String,
  private val params: Bundle? = null,
  private val eventName: String = "promo_code__submitted",
): FirebaseEvent {
  override val firebaseEventName: String get() = eventName

  override fun toFirebaseProperties(): Bundle {
    // screen_id is put after params are copied in, so it replaces any entry with the same name.
    return Bundle(params?: Bundle()).apply {
      putString("screen_id", screenId)
    }
  }
}
