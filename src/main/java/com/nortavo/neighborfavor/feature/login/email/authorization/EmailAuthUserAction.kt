/*
 * User actions from the email authorization screen, as a sealed interface so a handler must cover
 * each.
 */
package com.nortavo.neighborfavor.feature.login.email.authorization

import com.nortavo.neighborfavor.tools.analytics.BiometricsRequestAction

sealed interface EmailAuthUserAction {
    data object ForgotPasswordPressed : EmailAuthUserAction

    data object ContactSupportPressed : EmailAuthUserAction

    data object DoNotHaveAccountPressed : EmailAuthUserAction

    data object HelpPressed : EmailAuthUserAction

    data class BiometricsRequested(
        val requestAction: BiometricsRequestAction
    ) : EmailAuthUserAction

    /**
     * throwable is nullable, so a handler must cope with an error that has no cause.
     */
    data class BiometricsError(
        val throwable: Throwable?
    ) : EmailAuthUserAction
}
