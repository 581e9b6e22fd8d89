/*
 * Runs email and password logins on an IO thread and reports the outcome to the attached LoginView
 * on the main thread. There are two nearly identical pipelines, one for the typed form and one for
 * biometrics. Each wraps the interactor's login in a coroutine flow, converts it to an Rx
 * observable and keeps its subscription in one shared CompositeSubscription that unsubscribe()
 * cancels. On success, or when the server's warning id says MFA is required, the credentials are
 * copied into the shared UserAuthForm so a later step can reuse them.
 */
package com.nortavo.neighborfavor.feature.biometrics.login

import com.google.gson.Gson
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.tools.rx.asObservable
import kotlinx.coroutines.flow.flow
import com.nortavo.neighborfavor.ui.entry.onboarding.UserAuthForm
import com.nortavo.neighborfavor.utils.WarningUtil
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class LoginPresenter(private val authenticationInteractor: AuthenticationInteractor) {

    // Dependencies
    private val userAuthForm: UserAuthForm = UserAuthForm.getInstance()
    private val warningUtil = com.nortavo.neighborfavor.tools.exceptions.WarningUtil(Gson())

    // State
    private val compositeSubscription = CompositeSubscription()
    /**
     * Nullable so callers can detach. Every callback goes through a safe call, so results that
     * arrive with no view attached are dropped.
     */
    var view: LoginView? = null

    companion object

    fun loginWithForm(email: String, password: String) {
        compositeSubscription.add(flow { emit(authenticationInteractor.login(email, password)) }.asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Session>() {
                override fun onCompleted() {}

                override fun onError(error: Throwable) {
                    val warning = warningUtil.getWarningFromException(error)
                    // An MFA-required warning is its own case, not an error. The credentials are
                    // stored first so the MFA step can find them.
                    if ("login-mfa-required" == warning?.id) {
                        updateUserAuthForm(email, password)
                        view?.onLoginWithFormMfaRequired()
                    } else {
                        view?.onLoginWithFormError(warning)
                    }
                }

                override fun onNext(session: Session) {
                    updateUserAuthForm(email, password)
                    view?.onLoginSuccessful()
                }
            }))
    }

    fun loginWithBiometrics(email: String, password: String) {
        compositeSubscription.add(flow { emit(authenticationInteractor.login(email, password)) }.asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Session>() {
                override fun onCompleted() {}

                override fun onError(error: Throwable) {
                    val warning = warningUtil.getWarningFromException(error)
                    if ("login-mfa-required" == warning?.id) {
                        updateUserAuthForm(email, password)
                        view?.onLoginWithBiometricsMfaRequired()
                    } else {
                        // Only the biometric path tells the view whether the failure was an HTTP
                        // 400, passed as a flag beside the warning.
                        val isBadRequestError = WarningUtil.checkForHttpExceptionErrorCode(error, 400)
                        view?.onLoginWithBiometricsError(warning, isBadRequestError)
                    }
                }

                override fun onNext(session: Session) {
                    updateUserAuthForm(email, password)
                    view?.onBiometricsDecryptionLoginSuccessful()
                }
            }))
    }

    fun updateUserAuthForm(email: String, password: String) {
        userAuthForm.email = email
        userAuthForm.password = password
    }

    /**
     * Once unsubscribed, the composite unsubscribes anything added later at once, so logins
     * started after this call never deliver.
     */
    fun unsubscribe() {
        compositeSubscription.unsubscribe()
    }
}
