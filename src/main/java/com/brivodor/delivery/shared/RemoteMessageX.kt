/*
 * Reads a push message's type from the "type" key of its data payload, null when absent.
 */
package com.brivodor.delivery.shared

import com.google.firebase.messaging.RemoteMessage

val RemoteMessage.type: String? get() = data["type"]
