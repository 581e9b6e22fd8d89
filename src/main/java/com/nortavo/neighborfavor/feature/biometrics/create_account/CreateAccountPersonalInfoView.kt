/*
 * Receives the personal-info presenters' results: completed sign-up, errors, and promo-code
 * validity.
 */
package com.nortavo.neighborfavor.feature.biometrics.create_account

import com.nortavo.neighborfavor.io.net.favor.models.UserJson

interface CreateAccountPersonalInfoView {
    fun onSignUpComplete(user: UserJson)
    fun onError(error: Throwable)
    fun onPromoCodeValidated()
    fun onPromoCodeInvalid()
}
