package com.brivodor.delivery.shared.lifeline.api

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/** Contains config params required to create, setup and use real-time channels. */
data class LifelineConfig(
  val pusherKey: String,
  val pusherCluster: String,
  val httpClient: OkHttpClient,
  val channelAuthorizationEndpoint: HttpUrl,
  /** Socket host in place of the cluster's, e.g. a Pusher-protocol server on this machine. */
  val pusherHost: String? = null,
  /** Socket port for [pusherHost]; null keeps Pusher's default (443 with TLS, 80 without). */
  val pusherPort: Int? = null,
  val pusherUseTLS: Boolean = true,
)
