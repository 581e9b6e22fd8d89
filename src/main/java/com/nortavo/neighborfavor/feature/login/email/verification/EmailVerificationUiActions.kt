/*
 * Three singleton actions share one sealed interface, so a when over them needs no else branch.
 */
package com.nortavo.neighborfavor.feature.login.email.verification

sealed interface EmailVerificationUiActions {
    data object HideKeyboard : EmailVerificationUiActions
    data object ShowKeyboard : EmailVerificationUiActions
    data object LoginSuccess : EmailVerificationUiActions
}
