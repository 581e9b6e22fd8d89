/*
 * Supports the create-account screen by passing calls to the authentication interactor and keeping
 * no state of its own. The password-strength check goes straight through. Registration reads the
 * form fields, cleans the phone number with the string utility and forwards them with the campaign
 * code.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign

import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.io.net.favor.models.PasswordStrength
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.utils.StringUtilsKt

class CreateAccountInteractor(
    private val authenticationInteractor: AuthenticationInteractor,
    private val stringUtils: StringUtilsKt
) {
    /**
     * Has no error handling, so any exception from the authentication call reaches the caller.
     */
    suspend fun getPasswordStrength(password: String): PasswordStrength {
        return authenticationInteractor.getPasswordStrength(password)
    }

    suspend fun register(
        form: AuthForm,
        campaignCode: String?,
        requirePassword: Boolean
    ): UserJson {
        // The password is only sent when the flow requires one
        return authenticationInteractor.registerWithMobile(
            form.email,
            if (requirePassword) form.password else null,
            form.first,
            form.last,
            stringUtils.cleanPhoneNumber(form.phone),
            campaignCode,
        )
    }
}
