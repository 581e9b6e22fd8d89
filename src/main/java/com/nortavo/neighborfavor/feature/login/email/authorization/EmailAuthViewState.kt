/*
 * Holds the email authorization form's state as one immutable value: field text, per-field errors,
 * loading, a screen error and button flags.
 */
package com.nortavo.neighborfavor.feature.login.email.authorization

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

data class EmailAuthViewState(
    val isLoading: Boolean = false,
    val email: String = "",
    val emailError: StringModel? = null,
    private val password: String = "",
    val passwordError: StringModel? = null,
    val error: Error? = null,
    val isBiometricsEnabled: Boolean = true,
    val isContinueEnabled: Boolean = false,
) {
    data class Error(
        val warning: Warning?,
        val fallbackMessage: StringModel,
    )
}
