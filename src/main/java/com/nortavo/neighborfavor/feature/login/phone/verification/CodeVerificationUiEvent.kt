/*
 * The user actions and side effects the code verification screen emits: back navigation, help,
 * changing the phone number, launching an Intent and requesting SMS consent.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification

import android.content.Intent

sealed interface CodeVerificationUiEvent {
    object NavigationIconClick : CodeVerificationUiEvent
    object HelpAction : CodeVerificationUiEvent
    /**
     * Carries the customerId so the flow can go back to editing the number for that customer.
     */
    data class ChangePhoneNumber(val customerId: String) : CodeVerificationUiEvent
    data class StartActivity(val intent: Intent) : CodeVerificationUiEvent

    object SmsUserConsent : CodeVerificationUiEvent
}
