/*
 * Maps error types to a LoyaltyMessage, falling back field by field to the generic title and
 * try-again text; the call-to-action text keeps its default.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil.ErrorMessage
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil.ErrorMessage.WarningMessage

private fun defaultErrorTitle() = stringModel(R.string.whoops)
private fun defaultErrorMessage() = stringModel(R.string.generic_error_try_again)
fun defaultErrorLoyaltyMessage() = LoyaltyMessage(
    defaultErrorTitle(),
    defaultErrorMessage())
/**
 * Message variants always use the default title, and they use the default text when the message is
 * empty. For warnings, a missing announcement, title or description each falls back on its own.
 */
fun ErrorMessage.toLoyaltyErrorMessage() : LoyaltyMessage {
    return when(this) {
        is ErrorMessage.Message -> LoyaltyMessage(
            defaultErrorTitle(),
            message.takeIf { it.isNotEmpty() }?.let { stringModel(it) } ?: defaultErrorMessage()
        )
        is WarningMessage -> LoyaltyMessage(
            warning.announcement?.title?.let { stringModel(it) } ?: defaultErrorTitle(),
            warning.announcement?.description?.let { stringModel(it) } ?: defaultErrorMessage()
        )
        else -> LoyaltyMessage(
            defaultErrorTitle(),
            defaultErrorMessage()
        )
    }
}
