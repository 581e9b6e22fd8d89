/*
 * Models the outcomes a profile-link flow reports: nothing, a sign-in success that may require
 * MFA, or a warning dialog whose fields mirror HebDialog's parameters.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R

sealed interface HebProfileLinkActionState {
    data object NoAction : HebProfileLinkActionState

    data class SignInSuccess(
        val mfaRequired: Boolean = false
    ) : HebProfileLinkActionState

    /**
     * Unlike HebDialog, a primary action is required here; the title falls back to the error
     * string.
     */
    data class DialogWarning(
        val message: StringModel,
        val title: StringModel = stringModel(R.string.error),
        val icon: Int? = null,
        val primaryAction: DialogAction,
        val secondaryAction: DialogAction? = null
    ) : HebProfileLinkActionState
}
