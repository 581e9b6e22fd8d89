/*
 * Lists the states a phone or MFA code verification screen can be in. Only Default, Error,
 * NeedChangePhoneNumber and Success carry data; the others are data objects.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

sealed interface MobileVerificationState {
    data class Default(val phoneNumberText: StringModel) : MobileVerificationState
    data class Error(val title: StringModel, val message: StringModel) : MobileVerificationState
    data object InvalidCodeError : MobileVerificationState
    data object Loading : MobileVerificationState
    data object NewUser : MobileVerificationState
    data object AdditionalAuth : MobileVerificationState
    data object UserAuthenticated : MobileVerificationState
    data object EmailPasswordRequired : MobileVerificationState
    data class NeedChangePhoneNumber(val customerId: String) : MobileVerificationState
    /**
     * The message defaults to an empty literal, so Success() can be emitted without any text.
     */
    data class Success(val message: StringModel = StringModel.Literal("")) : MobileVerificationState
}
