package com.nortavo.neighborfavor.di

import com.brivodor.delivery.shared.lifeline.api.LifelineConfig
import com.nortavo.neighborfavor.data.network.api.ServerSelection
import okhttp3.OkHttpClient

class LifelineModule {
  /**
   * Channel auth posts to the selected server's api/v6/auth/pusher/channel path, using the shared
   * OkHttpClient.
   */
  fun providesLifelineConfig(
    okHttpClient: OkHttpClient,
    serverSelection: ServerSelection,
  ): LifelineConfig =
    LifelineConfig(
      key = "<PUSHER_APP_KEY>",
      cluster = "mt1",
      okHttpClient = okHttpClient,
      authUrl = url(serverSelection, "api/v6/auth/pusher/channel")
    )
}
