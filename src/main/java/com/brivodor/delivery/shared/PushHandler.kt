/*
 * Contract for processing a Firebase push message; the result says whether anything took it.
 */
package com.brivodor.delivery.shared

import com.google.firebase.messaging.RemoteMessage

@Suppress("SortModifiers")
interface PushHandler {
    suspend fun handle(message: RemoteMessage): Boolean
}
