/*
 * Sealed set of events the partner benefit screen can emit, so a when over them can cover every
 * case without an else branch; only screen entry and auth success carry data.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit

/**
 * Represents events that can be triggered from the HebPartnerBenefit UI screen.
 */
sealed class HebPartnerBenefitEvents {
    data object ContinueClicked : HebPartnerBenefitEvents()

    data object FailedAuth : HebPartnerBenefitEvents()

    data object CountdownStart : HebPartnerBenefitEvents()

    data object Close : HebPartnerBenefitEvents()

    data object ChangeAccountClicked : HebPartnerBenefitEvents()

    data object ErrorDismiss : HebPartnerBenefitEvents()

    /**
     * The email may be null here, while the UI state keeps its email as a non-null string that
     * defaults to empty.
     */
    data class OnScreenEntry(val email: String?) : HebPartnerBenefitEvents()

    data class AuthSuccess(val linkToken: String) : HebPartnerBenefitEvents()
}
