package com.nortavo.neighborfavor.di

import com.brivodor.delivery.shared.lifeline.api.LifelineConfig
import com.nortavo.neighborfavor.data.network.api.ServerSelection
import okhttp3.OkHttpClient
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class LifelineModule {
  /**
   * Channel auth posts to the selected server's api/v6/auth/pusher/channel path, using the shared
   * OkHttpClient. The socket key, host, port and TLS come from the selection; where it has none,
   * the release values apply.
   */
  fun providesLifelineConfig(
    okHttpClient: OkHttpClient,
    serverSelection: ServerSelection,
  ): LifelineConfig =
    LifelineConfig(
      pusherKey = serverSelection.pusherKey ?: "<PUSHER_APP_KEY>",
      pusherCluster = "mt1",
      httpClient = okHttpClient,
      channelAuthorizationEndpoint = serverSelection.url("api/v6/auth/pusher/channel"),
      pusherHost = serverSelection.pusherHost,
      pusherPort = serverSelection.pusherPort,
      pusherUseTLS = serverSelection.pusherUseTLS ?: true,
    )
}

internal fun ServerSelection.url(relativePath: String): HttpUrl =
  "$scheme://$host${port?.let { ":$it" }.orEmpty()}/$relativePath".toHttpUrl()
