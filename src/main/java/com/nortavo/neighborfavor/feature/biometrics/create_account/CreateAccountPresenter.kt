/*
 * Checks password strength while an account is being created. Each checkPassword call fetches a
 * strength rating from the authentication interactor on an IO thread and hands it, or the error,
 * to the view on the main thread. The view is a plain nullable property, so results are dropped if
 * it is null when they arrive.
 */
package com.nortavo.neighborfavor.feature.biometrics.create_account

import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.io.net.favor.models.PasswordStrength
import com.nortavo.neighborfavor.tools.rx.asObservable
import kotlinx.coroutines.flow.flow
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Allows the user to create an account.
 */
class CreateAccountPresenter(
        private val authenticationInteractor: AuthenticationInteractor
) {

    var view: CreateAccountView? = null
    private val compositeSubscription: CompositeSubscription = CompositeSubscription()

    /**
     * Every call starts a new request and adds its subscription; earlier requests are not
     * cancelled.
     */
    fun checkPassword(password: String) {
        compositeSubscription.add(
                flow { emit(authenticationInteractor.getPasswordStrength(password)) }.asObservable().toSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : SingleSubscriber<PasswordStrength>() {
                            override fun onSuccess(passwordStrength: PasswordStrength) {
                                view?.showPasswordStrength(passwordStrength)
                            }

                            override fun onError(error: Throwable) {
                                view?.onError(error)
                            }
                        }))
    }
}
