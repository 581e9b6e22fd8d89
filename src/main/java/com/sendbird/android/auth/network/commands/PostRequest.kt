/*
 * An ApiRequest with a nullable body whose getter is declared to throw SendbirdException.
 */
package com.sendbird.android.auth.network.commands

import com.sendbird.android.exception.SendbirdException
import okhttp3.RequestBody
import kotlin.jvm.Throws

interface PostRequest : ApiRequest {
    @get:Throws(SendbirdException::class)
    val requestBody: RequestBody?
}
