/*
 * Declares the app-wide injection graph, which fills the app and two push handlers and opens a
 * session subcomponent from a SessionModule.
 */
package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver
import com.nortavo.neighborfavor.io.push.PushMessagingService

interface FavorGraph {

    // Basic Injection
    fun inject(app: FavorApp)
    fun inject(appboyBroadcastReceiver: AppboyBroadcastReceiver)
    fun inject(receiver: PushMessagingService)

    operator fun plus(sessionModule: SessionModule): SessionComponent
}
