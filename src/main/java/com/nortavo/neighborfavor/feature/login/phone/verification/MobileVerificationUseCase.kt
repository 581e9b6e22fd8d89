/*
 * Bundles the calls a verification screen needs: requesting a code for a phone number, checking
 * it, recording the returned user as the authenticated session, and linking an SSO account, all
 * delegated to the repository and interactors.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification

import com.nortavo.neighborfavor.bl.interactor.PhoneVerificationInteractor
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.bl.session.interactors.LinkSsoException
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.io.repositories.MFARepository
import com.nortavo.neighborfavor.tools.rx.asFlow

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

class MobileVerificationUseCase(
    private val mfaRepository: MFARepository,
    private val authenticationInteractor: AuthenticationInteractor,
    private val phoneVerificationInteractor: PhoneVerificationInteractor,
) {

    suspend fun requestCode(phoneNumber: String): Response<Void> =
        mfaRepository.requestCode(phoneNumber)

    /**
     * An older check that takes only the code, with the interactor's Rx stream exposed as a
     * coroutine Flow.
     */
    fun legacyValidateCode(code: String): Flow<Unit> = phoneVerificationInteractor.validateCode(code).asFlow()

    suspend fun validateCode(
        phoneNumber: String,
        code: String
    ): Response<UserJson> = mfaRepository.validateCode(phoneNumber, code)

    /**
     * Takes a UserJson, such as the body of a validateCode response, and passes its id and
     * favorToken to updateAuth.
     */
    fun authenticateUser(user: UserJson) {
        authenticationInteractor.updateAuth(
            userId = user.id,
            token = user.favorToken
        )
    }

    @Throws(LinkSsoException::class)
    suspend fun linkSsoAccountWithRetry(
        ssoToken: String,
        externalId: String,
        favorToken: String?,
        ssoClient: String
    ) {
        authenticationInteractor.linkSsoAccountWithRetry(
            ssoToken = ssoToken,
            externalId = externalId,
            favorToken = favorToken,
            ssoClient = ssoClient
        )
    }
}
