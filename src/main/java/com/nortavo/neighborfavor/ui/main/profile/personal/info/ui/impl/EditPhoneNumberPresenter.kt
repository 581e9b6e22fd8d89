/*
 * Runs the three network steps of a phone number change and reports each outcome to a bound
 * EditPhoneNumberView: saving the number, requesting a verification code, and checking the entered
 * code. Every call builds an RxJava Single that does its work on the IO scheduler, delivers on the
 * Android main thread and is held in one CompositeSubscription. Callers bind a view first, then
 * call the step methods. unbindView drops the view and cancels pending requests.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl

import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.io.repositories.session.UserRepository
import retrofit2.adapter.rxjava.HttpException
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class EditPhoneNumberPresenter(
    private val userInteractor: UserInteractor,
    private val userRepository: UserRepository
) {
    /**
     * Holds every in-flight request so unbindView can cancel them together; clear() leaves it
     * usable for calls made after a rebind.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Nullable so that results arriving while no view is bound are dropped by the safe calls
     * below.
     */
    private var view: EditPhoneNumberView? = null

    fun bindView(view: EditPhoneNumberView) {
        this.view = view
    }

    fun unbindView() {
        this.view = null
        // Unsubscribes all pending requests so their results are never delivered.
        this.compositeSubscription.clear()
    }

    fun editPhoneNumber(customerId: String, phoneNumber: String) {
        compositeSubscription.add(
            userInteractor
                .editPhoneNumber(customerId, phoneNumber)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<User>() {
                    override fun onSuccess(user: User) {
                        // Reports the number the caller passed in, not a value read from the
                        // returned user.
                        view?.onEditPhoneNumberSuccess(phoneNumber)
                    }

                    override fun onError(error: Throwable) {
                        view?.onEditPhoneNumberError(phoneNumber)
                    }
                })
        )
    }

    fun sendVerificationCode(customerId: String, isResend: Boolean) {
        compositeSubscription.add(
            userRepository.sendVerificationCode(customerId)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<Void>() {
                    override fun onSuccess(t: Void?) {
                        // Echoes the caller's flag so the view can tell a first request from a
                        // resend.
                        view?.onRequestCodeSuccess(isResend)
                    }

                    override fun onError(error: Throwable) {
                        view?.onRequestCodeError()
                    }
                })
        )
    }

    fun verifyPhoneCode(customerId: String, code: String) {
        compositeSubscription.add(
            userRepository
                .validatePhoneCode(customerId, code)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<User>() {
                    override fun onSuccess(user: User) {
                        view?.onVerifyPhoneCodeSuccess()
                    }

                    override fun onError(throwable: Throwable) {
                        // A 400 response means the entered code was rejected
                        if (throwable is HttpException && throwable.code() == 400) {
                            view?.onVerifyPhoneCodeError(true)
                        } else {
                            // Any other failure, such as a 500 response or a connection error,
                            // reports false.
                            view?.onVerifyPhoneCodeError(false)
                        }
                    }
                })
        )
    }
}
