/*
 * An ApiRequest whose body is required and cannot be null.
 */
package com.sendbird.android.auth.network.commands

import okhttp3.RequestBody

interface PatchRequest : ApiRequest {
    val requestBody: RequestBody
}
