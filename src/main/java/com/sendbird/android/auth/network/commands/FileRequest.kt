/*
 * A PostRequest that also has to supply a request id string.
 */
package com.sendbird.android.auth.network.commands

interface FileRequest : PostRequest {
    val requestId: String
}
