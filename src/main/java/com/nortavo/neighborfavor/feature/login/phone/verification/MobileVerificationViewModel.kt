/*
 * Base view model for code-entry screens. Subclasses supply the state and code handling, while
 * this class reports resume and support events to analytics and triggers the first code request.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class MobileVerificationViewModel(
    protected val analyticsService: MfaAnalyticsService,
) : ViewModel() {

    abstract val state: StateFlow<MobileVerificationState>

    abstract fun onCodeComplete(code: String)
    abstract fun onResendCode()

    /**
     * Code received by SMS, empty until one arrives.
     */
    val smsCodeReceived: MutableStateFlow<String> = MutableStateFlow("")

    protected abstract var wasCodeRequested: Boolean

    fun onResume() {
        analyticsService.onResume()

        // The flag keeps a code from being re-sent on every resume. onResendCode runs before the
        // flag is set.
        if (!wasCodeRequested) {
            onResendCode()
            wasCodeRequested = true
        }
    }

    fun onContactSupport() {
        analyticsService.onContactSupport()
    }
}
