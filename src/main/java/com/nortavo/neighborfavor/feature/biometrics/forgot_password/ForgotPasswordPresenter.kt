/*
 * Validates an email locally, then asks the public API to send a reset email, and forwards each
 * outcome to whatever ForgotPasswordView is attached. The network call runs on the io scheduler
 * and reports back on the main thread. Its subscription is kept in a CompositeSubscription until
 * unsubscribe. Every view call is null-safe, so results that arrive with no view attached are
 * discarded.
 */
package com.nortavo.neighborfavor.feature.biometrics.forgot_password

import com.nortavo.neighborfavor.feature.login.AuthenticationRepository
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi
import com.nortavo.neighborfavor.io.net.favor.responses.ForgotPasswordResponse
import com.nortavo.neighborfavor.utils.StringUtils

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ForgotPasswordPresenter(
    private val authenticationRepository: AuthenticationRepository,
    private val publicFavorApi: PublicFavorApi
) {

    /**
     * After unsubscribe, RxJava unsubscribes at once any later subscription added here.
     */
    private val compositeSubscription = CompositeSubscription()
    var view: ForgotPasswordView? = null

    fun resetPassword(email: String) {
        if (isEmailValid(email)) {
            // The untrimmed string is what gets sent, since trimming only affects validation.
            compositeSubscription.add(
                publicFavorApi.resetEmail(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<ForgotPasswordResponse>() {
                        override fun onCompleted() {}
                        override fun onError(error: Throwable) {
                            view?.onError(error)
                        }

                        override fun onNext(response: ForgotPasswordResponse) {
                            view?.onPasswordResetSuccess(response.announcement)
                        }
                    })
            )
        } else view?.onInvalidEmail()
    }

    fun clearErrorState() { view?.onClearErrorState() }

    fun getAuthForm() = authenticationRepository.authForm

    fun unsubscribe() {
        compositeSubscription.unsubscribe()
    }

    // Strips leading and trailing whitespace/control characters before validating
    private fun isEmailValid(string: String): Boolean {
        var startIndex = 0
        var endIndex = string.length - 1
        var startFound = false

        while (startIndex <= endIndex) {
            val index = if (!startFound) startIndex else endIndex
            val match = string[index] <= ' '

            if (!startFound) {
                if (!match) startFound = true
                else startIndex++
            } else {
                if (!match) break
                endIndex--
            }
        }

        return StringUtils.isValidEmail(string.subSequence(startIndex, endIndex + 1).toString())
    }

}
