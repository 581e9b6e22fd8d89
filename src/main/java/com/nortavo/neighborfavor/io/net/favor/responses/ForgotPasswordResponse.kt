package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement

/**
 * Holds one announcement, which cannot be null.
 */
data class ForgotPasswordResponse(
  val announcement: Announcement
)
