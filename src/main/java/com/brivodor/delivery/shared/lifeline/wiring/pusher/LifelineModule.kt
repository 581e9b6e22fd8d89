/*
 * Assembles the Pusher-based lifeline from LifelineConfig in dependency order: a channel
 * authorizer built from the config's HTTP client and authorization endpoint, a Pusher client that
 * uses that authorizer, a connection manager that runs the client in the app scope alongside
 * connectivity and session state, and finally the Lifeline implementation over that manager. Every
 * function is a plain factory with no caching, so sharing one Pusher instance between the manager
 * and anything else is up to the caller.
 */
package com.brivodor.delivery.shared.lifeline.wiring.pusher

import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.lifeline.api.Lifeline
import com.brivodor.delivery.shared.lifeline.api.LifelineConfig
import com.brivodor.delivery.shared.lifeline.impl.pusher.LifelinePusherImpl
import com.brivodor.delivery.shared.lifeline.impl.pusher.PusherChannelAuthorizer
import com.brivodor.delivery.shared.lifeline.impl.pusher.PusherConnectionManager
import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.pusher.client.ChannelAuthorizer
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.squareup.moshi.Moshi

internal object LifelineModule {

    fun providesChannelAuthorizer(config: LifelineConfig): ChannelAuthorizer =
        PusherChannelAuthorizer(
            httpClient = config.httpClient,
            authEndpoint = config.channelAuthorizationEndpoint
        )

    fun providesPusherConnectionManager(
        scope: AppScope,
        pusher: Pusher,
        connectivityTracker: ConnectivityTracker,
        sessionProvider: UserSessionProvider
    ) = PusherConnectionManager(pusher, scope, connectivityTracker, sessionProvider)

    fun providesPusher(
        config: LifelineConfig,
        channelAuthorizer: ChannelAuthorizer
    ): Pusher {
        val key = config.pusherKey
        // Cluster and TLS are always applied, while host and port override them only when the
        // config supplies them.
        val options = PusherOptions()
        options.setChannelAuthorizer(channelAuthorizer)
        options.setCluster(config.pusherCluster)
        options.setUseTLS(config.pusherUseTLS)
        // A configured host replaces the cluster's; setCluster above has already set that one.
        config.pusherHost?.let { options.setHost(it) }
        // The one configured port is set for both plain and secure websockets, so it takes effect
        // whichever pusherUseTLS selects.
        config.pusherPort?.let {
            options.setWsPort(it)
            options.setWssPort(it)
        }
        return Pusher(key, options)
    }

    fun providesLifeline(
        scope: AppScope,
        connectionManager: PusherConnectionManager,
        moshi: Moshi
    ): Lifeline = LifelinePusherImpl(connectionManager, scope, moshi)
}
