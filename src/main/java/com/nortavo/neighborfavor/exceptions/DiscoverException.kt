/*
 * Wraps a required cause together with a displayable StringModel message.
 */
package com.nortavo.neighborfavor.exceptions

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R

/**
 * The defaulted message parameter comes before cause, so a caller that omits the message must pass
 * cause by name.
 */
class DiscoverException(val messageStringModel: StringModel = stringModel(R.string.something_went_wrong_discover), cause: Throwable) : Exception(cause)
