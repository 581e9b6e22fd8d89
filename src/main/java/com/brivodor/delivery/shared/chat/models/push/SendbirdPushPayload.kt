/*
 * The top-level push payload, which pairs a message string with its Sendbird details.
 */
package com.brivodor.delivery.shared.chat.models.push

import androidx.annotation.Keep

@Keep
data class SendbirdPushPayload(
    val message: String,
    val sendbird: Sendbird
)
