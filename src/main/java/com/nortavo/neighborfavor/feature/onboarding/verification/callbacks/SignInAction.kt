/*
 * Lists the three actions a sign-in verification help callback can report.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification.callbacks

enum class SignInAction {
    CANCEL,
    SUPPORT,
    RESEND_CODE
}
