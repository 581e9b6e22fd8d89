package com.brivodor.delivery.shared.lifeline.api

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/** Contains config params required to create, setup and use real-time channels. */
data class LifelineConfig(
  val pusherKey: String,
  val pusherCluster: String,
  val httpClient: OkHttpClient,
  val channelAuthorizationEndpoint: HttpUrl,
)
