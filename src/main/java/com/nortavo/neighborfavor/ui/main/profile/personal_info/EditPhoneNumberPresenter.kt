/*
 * Connects the phone-number screen to the user interactor and repository. Each of the three
 * operations subscribes to one network call on the IO scheduler, receives the result on the main
 * thread, and forwards it to the bound EditPhoneNumberView. All subscriptions go into one
 * CompositeSubscription that unbindView clears. view is nullable, so results arriving while no
 * view is bound are dropped.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal_info

import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository
import com.nortavo.neighborfavor.io.repositories.session.UserRepository

import retrofit2.adapter.rxjava.HttpException

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class EditPhoneNumberPresenter(private val userInteractor: UserInteractor,
                               sessionRepository: SessionRepository,
                               private val userRepository: UserRepository)
{
    /**
     * Null before bindView and after unbindView; every callback uses ?. so nothing is delivered
     * then.
     */
    private var view: EditPhoneNumberView? = null
    private val compositeSubscription = CompositeSubscription()

    fun bindView(view: EditPhoneNumberView)
    {
        this.view = view
    }

    fun unbindView()
    {
        this.view = null
        // clear() unsubscribes all pending calls but leaves the composite usable, so a later
        // bindView can start new requests.
        compositeSubscription.clear()
    }

    fun editPhoneNumber(customerId: String, phoneNumber: String)
    {
        compositeSubscription.add(
            userInteractor.editPhoneNumber(customerId, phoneNumber)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<User>() {
                    override fun onSuccess(user: User)
                    {
                        // Passes back the number that was requested, not one read from the
                        // returned user.
                        view?.onEditPhoneNumberSuccess(phoneNumber)
                    }

                    override fun onError(error: Throwable)
                    {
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
                    override fun onSuccess(v: Void?) {
                        // The Void result carries nothing; the caller's isResend is echoed so the
                        // view can tell a first send from a resend.
                        view?.onRequestCodeSuccess(isResend)
                    }

                    override fun onError(error: Throwable) {
                        view?.onRequestCodeError()
                    }
                })
        )
    }

    fun verifyPhoneCode(customerId: String, code: String) {
        compositeSubscription.add(userRepository.validatePhoneCode(customerId, code).toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: SingleSubscriber<User>() {
                override fun onSuccess(user: User) {
                    view?.onVerifyPhoneCodeSuccess()
                }

                override fun onError(throwable: Throwable) {
                    // Only an HTTP 400 counts as a wrong code; any other status or a network
                    // failure yields false, which the screen treats as a failed update and closes.
                    if (throwable is HttpException && throwable.code() == 400) {
                        view?.onVerifyPhoneCodeError(true)
                    } else {
                        view?.onVerifyPhoneCodeError(false)
                    }
                }
            })
        )
    }
}
