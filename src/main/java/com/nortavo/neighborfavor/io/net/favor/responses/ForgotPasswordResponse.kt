package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement

/**
 * Holds one announcement, which cannot be null, and the reset result text ("Success" when sent).
 */
data class ForgotPasswordResponse(
  val announcement: Announcement,
  val result: String? = null
)
