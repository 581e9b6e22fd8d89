/*
 * Builds a fallback SendbirdException for when no specific error is available.
 */
package com.sendbird.android.ktx.exception

import com.sendbird.android.exception.SendbirdError
import com.sendbird.android.exception.SendbirdException

/**
 * A null msg falls back to the text "Unknown error".
 */
fun unknownError(msg: String? = null) = SendbirdException(msg ?: "Unknown error", SendbirdError.ERR_UNKNOWN)

val SendbirdError.ERR_UNKNOWN: Int get() = 800901
