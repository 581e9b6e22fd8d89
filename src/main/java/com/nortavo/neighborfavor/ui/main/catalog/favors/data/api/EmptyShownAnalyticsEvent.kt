/*
 * Builds a Firebase analytics event named "empty__shown" unless eventName is given, carrying
 * screenId plus any extra params.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors.data.api

import android.os.Bundle

import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class EmptyShownAnalyticsEvent(
  override val screenId: String,
  private val params: Bundle = Bundle(),
  val eventName: String = "empty__shown",
) : FirebaseEvent {
  override val firebaseEventName: String
    get() = eventName

  override fun toFirebaseProperties(): Bundle {
    // Copying params leaves the stored Bundle unchanged; a screen_id key already in params is
    // overwritten.
    val bundle = Bundle(params)
    bundle.putString("screen_id", screenId)

    return bundle
  }
}
