package com.nortavo.neighborfavor.feature.biometrics.create_account

import com.nortavo.neighborfavor.io.repositories.session.Session

/**
 * Receives sign-up and promo code outcomes from CreateAccountPersonalInfoPresenter.
 */
interface CreateAccountPersonalInfoView {
    fun onSignUpComplete(session: Session)
    fun onError(error: Throwable)
    fun onPromoCodeValidated()
    fun onPromoCodeInvalid()
}
