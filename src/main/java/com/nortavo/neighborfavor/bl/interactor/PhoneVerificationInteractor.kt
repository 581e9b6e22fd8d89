/*
 * Resends and checks phone verification codes for the user of the authenticated session. Both
 * methods drop the repository result and emit Unit.
 */
package com.nortavo.neighborfavor.bl.interactor

import androidx.annotation.CheckResult
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.io.repositories.session.UserRepository

import rx.Observable

class PhoneVerificationInteractor(
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
) {

    @CheckResult
    fun resendCode(): Observable<Unit> {
        // The user id comes from each session emission. flatMap starts one request per emission,
        // and map reduces each response to Unit.
        return sessionRepository.getAuthenticatedSessionStateOrError()
            .flatMap { userRepository.sendVerificationCode(it.user.userId) }
            .map {  }
    }

    @CheckResult
    fun validateCode(code: String): Observable<Unit> {
        // Follows the same flow as resendCode, with the entered code passed through unchanged.
        return sessionRepository.getAuthenticatedSessionStateOrError()
            .flatMap { userRepository.validatePhoneCode(it.user.userId, code) }
            .map {  }
    }
}
