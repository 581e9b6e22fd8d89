/*
 * A pluggable push handler; PushHandlerImpl tests canHandle before calling handle on it.
 */
package com.brivodor.delivery.shared

import com.google.firebase.messaging.RemoteMessage

@Suppress("SortModifiers")
interface PushHandlerPlugin {
    val canHandle: (RemoteMessage) -> Boolean
    suspend fun handle(message: RemoteMessage)
}
