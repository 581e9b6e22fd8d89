package com.brivodor.delivery.shared.chat.models.push

import androidx.annotation.Keep

/**
 * Gson model of the push recipient: the receiving chat user's id and name.
 */
@Keep
data class Recipient(
    val id: String,
    val name: String
)
