/*
 * Moshi-serialized realtime message: required send time, optional string payload.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class RealtimeMessageDto(
    val sentAt: Instant,
    val payload: String?,
)
