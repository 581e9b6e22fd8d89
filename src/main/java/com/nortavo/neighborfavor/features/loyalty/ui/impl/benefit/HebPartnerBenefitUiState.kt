/*
 * Immutable snapshot of the partner benefit screen, changed by copying with new values; the
 * defaults describe a loading, logged-out screen with Continue disabled, no error and no
 * verification intent.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit

import android.content.Intent

import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyMessage

data class HebPartnerBenefitUiState(
    val isLoading: Boolean = true,
    val isLoggedIn: Boolean = false,
    val userEmail: String = "",
    val isContinueEnabled: Boolean = false,
    val continueRemainingTime: Int = 0,
    val error: LoyaltyMessage? = null,
    val oktaVerifyIntent: Intent? = null,
    val isAutomaticOpen: Boolean = false,
    val isOktaAuthFinishSuccess: Boolean = false,
    val isHebTwelveMonthTrialVariant: Boolean = false,
)
