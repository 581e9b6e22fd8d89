/*
 * Receives the verification presenter's outcomes: one callback per operation plus a shared onError
 * for every failure.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification

import android.content.Intent

import com.nortavo.neighborfavor.data.session.api.models.User

interface PhoneVerificationView {

    fun onCodeVerified()

    fun onLogout()

    fun onCodeResent()

    fun onEntryIntent(intent: Intent)

    fun onError(throwable: Throwable)

    fun onFetchUserSuccess(user: User)
}
