/*
 * Like PostRequest, except that the body is non-null. Its getter may throw SendbirdException.
 */
package com.sendbird.android.auth.network.commands

import com.sendbird.android.exception.SendbirdException
import okhttp3.RequestBody
import kotlin.jvm.Throws

interface PutRequest : ApiRequest {
    @get:Throws(SendbirdException::class)
    val requestBody: RequestBody
}
