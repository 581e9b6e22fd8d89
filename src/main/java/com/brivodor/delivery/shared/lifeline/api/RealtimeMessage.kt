package com.brivodor.delivery.shared.lifeline.api

import java.time.Instant

/**
 * Model of a real-time message. Separates clients from direct data model coupling to any specific
 * provider.
 */
data class RealtimeMessage(val type: String, val sentAt: Instant, val channel: String, val payload: String?)
