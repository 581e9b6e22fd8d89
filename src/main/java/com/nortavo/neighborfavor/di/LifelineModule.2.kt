package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.data.network.api.ServerSelection
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal fun ServerSelection.url(relativePath: String): HttpUrl = "$scheme://$host/$relativePath".toHttpUrl()
