/*
 * Groups the email MFA login steps: request a code for a cleaned phone number, validate it through
 * the MFA service, then store the session and link the SSO account. Each step is a separate
 * suspend call.
 */
package com.nortavo.neighborfavor.feature.login.email.verification.usecase

import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.bl.session.interactors.LinkSsoException
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.network.response.MfaCodeResponse
import com.nortavo.neighborfavor.network.service.MFAService
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.utils.StringUtilsKt
import retrofit2.Response

class EmailVerificationUseCase(
    private val authenticationInteractor: AuthenticationInteractor,
    private val mfaService: MFAService,
    private val stringUtils: StringUtilsKt,
    private val aldabex: Aldabex,
) {
    /**
     * Returns the interactor's response unchanged; only the phone is rewritten.
     */
    suspend fun requestEmailMfaCode(phone: String): MfaCodeResponse =
        authenticationInteractor.requestEmailMfaCode(stringUtils.cleanPhoneNumber(phone))

    /**
     * As in requestEmailMfaCode, the phone is normalized with cleanPhoneNumber. The Aldabex mobile
     * UID is sent along with both codes.
     */
    suspend fun validateEmailMfaCode(phoneNumber: String, code: String, mfaCode: String): Response<UserJson> =
        mfaService.validateMFACode(
            phoneNumber = stringUtils.cleanPhoneNumber(phoneNumber),
            code = code,
            aldabexMobileUid = aldabex.getAldabexMobileUid(),
            mfaCode = mfaCode
        )

    /**
     * Stores the user's id and favor token first, then links the SSO account with that same token.
     * A LinkSsoException from the linking step reaches the caller after the auth update has
     * already run.
     */
    @Throws(LinkSsoException::class)
    suspend fun authenticateUser(user: UserJson, ssoToken: String, externalId: String, ssoClient: String) {
        authenticationInteractor.updateAuth(user.id, user.favorToken)
        authenticationInteractor.linkSsoAccountWithRetry(
            ssoToken = ssoToken,
            externalId = externalId,
            favorToken = user.favorToken,
            ssoClient = ssoClient
        )
    }
}
