package com.nortavo.neighborfavor.feature.login.sso.heb

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

/**
 * Outcome of verifying or linking an SSO account.
 */
sealed interface HebLoginResponse {
    /** A verification code was sent. */
    data object CodeGenerated : HebLoginResponse

    /** The account is signed in and linked. */
    data object SignInSuccess : HebLoginResponse

    /** Nothing to do. */
    data object NoAction : HebLoginResponse

    data class Error(val message: StringModel) : HebLoginResponse
}
