/*
 * Runs the phone number change as one background Rx chain and reports its outcome to an optional
 * attached view. The chain needs an authenticated session, updates the number, requests a
 * verification code and then refetches the user, whose unverified phone is what the view receives.
 * Subscriptions live in one composite that unsubscribe clears, and while the view reference is
 * null, results are discarded.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification

import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.io.repositories.session.UserRepository

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Presenter handling the interaction in the Change Phone Number screen.
 */
open class ChangePhoneNumberPresenter(
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository
) {

    private val compositeSubscription: CompositeSubscription = CompositeSubscription()

    private var changePhoneNumberView: ChangePhoneNumberView? = null

    fun setView(changePhoneNumberView: ChangePhoneNumberView?) {
        this.changePhoneNumberView = changePhoneNumberView
    }

    fun changePhoneNumber(newPhoneNumber: String) {
        // Each step starts only after the previous one emits; a failure anywhere skips the
        // remaining steps and lands in onError.
        compositeSubscription.add(sessionRepository.getAuthenticatedSessionStateOrError()
            .flatMap { sessionState: SessionState.Authenticated ->
                userRepository.updatePhoneNumber(sessionState.user.userId, newPhoneNumber)
                    .flatMap { userRepository.sendVerificationCode(it.customerId) }
                    .flatMap { userRepository.fetch(sessionState.user.userId, false) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<User>() {
                override fun onCompleted() = Unit

                override fun onNext(user: User) {
                    val unverifiedPhone = user.unverifiedPhone
                    // The refetched user must carry the pending number; null is reported as an
                    // error so the view never gets a success without a number.
                    if (unverifiedPhone != null) {
                        notifyOnPhoneNumberChanged(unverifiedPhone)
                    } else {
                        notifyOnError(Throwable("Unverified phone number is null"))
                    }
                }

                override fun onError(throwable: Throwable) {
                    notifyOnError(throwable)
                }
            }))
    }

    private fun notifyOnPhoneNumberChanged(updatedPhoneNumber: String) {
        changePhoneNumberView?.onPhoneNumberChanged(updatedPhoneNumber)
    }

    private fun notifyOnError(throwable: Throwable) {
        changePhoneNumberView?.onError(throwable)
    }

    fun unsubscribe() {
        // clear unsubscribes current work but keeps the composite usable for later calls.
        compositeSubscription.clear()
    }
}
