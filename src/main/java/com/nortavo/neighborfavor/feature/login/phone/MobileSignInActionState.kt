/*
 * A closed set of outcomes a sign-in flow can report: errors, a generated code, opening a URL or
 * activity, success, or starting single sign-on with a client. Because it is sealed, a when over
 * it must cover every case.
 */
package com.nortavo.neighborfavor.feature.login.phone

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.feature.login.base.SSOClients
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

sealed interface MobileSignInActionState {
    data class Error(val message: StringModel) : MobileSignInActionState
    /**
     * The warning may be null.
     */
    data class WarningError(val warning: Warning?) : MobileSignInActionState
    data object CodeGenerated : MobileSignInActionState
    data object NoAction : MobileSignInActionState
    data class OpenUrl(val url: StringModel) : MobileSignInActionState
    data class StartActivity(val intent: DeferredIntent) : MobileSignInActionState
    /**
     * mfaRequired defaults to false, so a plain success needs no argument.
     */
    data class SignInSuccess(val mfaRequired: Boolean = false) : MobileSignInActionState
    data class StartSSO(val client: SSOClients): MobileSignInActionState
}
