/*
 * Holds one immutable state of the create-account screen. Defaults make a new state quiet: sign-up
 * is disabled, no navigation is pending, there is no error, and the EMPTY sentinel stands for no
 * credentials to save.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.io.net.favor.models.PasswordStrength

data class CreateAccountUiState(
    val hasEnableSignUpButton: Boolean = false,
    val hasShowHelp: Boolean = false,
    val passwordStrength: PasswordStrength? = null,
    val promoCredit: String = "",
    val hasShowProgress: Boolean = false,
    val termsOfServiceUrl: StringModel? = null,
    val navigateDestination: NavigateDestination = NavigateDestination.NONE,
    val storeCredentials: StoreCredentials = StoreCredentials.EMPTY,
    val error: CreateAccountUiStateError? = null,
) {
    enum class NavigateDestination { NONE, LAUNCH, MOBILE_VERIFICATION }

    data class StoreCredentials(
        val email: String,
        val password: String,
    ) {
        companion object {
            val EMPTY = StoreCredentials(email = "", password = "")
        }
    }
    data class CreateAccountUiStateError(
        val title: StringModel,
        val message: StringModel,
        val isPhoneNumberExistsError: Boolean = false
    )
    /**
     * Equality is by value for data classes, so credentials built with both fields empty also
     * count as EMPTY and nothing is stored.
     */
    val shouldStoreCredentials get() = storeCredentials != StoreCredentials.EMPTY
}
