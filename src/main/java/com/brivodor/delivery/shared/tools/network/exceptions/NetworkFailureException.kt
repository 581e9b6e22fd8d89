/*
 * Signals a network failure with a user-facing message, which defaults to the error_internet
 * string resource.
 */
package com.brivodor.delivery.shared.tools.network.exceptions

import com.brivodor.delivery.shared.tools.network.R
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel

/**
 * The Throwable message mirrors the cause's message and is null when there is no cause.
 */
class NetworkFailureException(
    val userMessage: StringModel = stringModel(R.string.error_internet),
    override val cause: Throwable? = null,
) : Exception(cause?.message, cause)
