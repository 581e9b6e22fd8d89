/*
 * Immutable state for the email code verification screen, holding the email, the typed code, a
 * loading flag and an optional titled error.
 */
package com.nortavo.neighborfavor.feature.login.email.verification

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class EmailVerificationViewState(
    val accountEmail: String = "",
    val verificationCode: String = "",
    val isLoading: Boolean = false,
    val error: Error? = null
) {
    data class Error(val title: StringModel, val message: StringModel)
}
