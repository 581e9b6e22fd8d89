// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.exception

/**
 * Error reported by the chat stand-in, for example a refused token or a message sent while not connected.
 * code is the error code of the kind of error (0 when it has none).
 */
open class SendbirdException(message: String?, cause: Throwable? = null, val code: Int = 0) : Exception(message, cause) {
    constructor(message: String?, code: Int) : this(message, null, code)
}
