/*
 * Drives a login step that needs a one-time code. It asks the backend for a code and for ways to
 * reach support, submits the code with the stored credentials, then builds the intent for the next
 * screen. Every request runs on the IO scheduler, delivers its result on the main thread, and
 * reports to the attached view as a DataResult. The shared auth form supplies the email and
 * password and is cleared only once the next-step intent is built, so login must come before
 * getNextStepIntent. All subscriptions sit in one composite that unsubscribe tears down.
 */
package com.nortavo.neighborfavor.feature.biometrics.mfa

import android.app.Activity
import android.content.Intent
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.io.ab.ABManager
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor
import com.nortavo.neighborfavor.io.net.favor.models.ContactOption
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.network.response.MfaCodeResponse
import com.nortavo.neighborfavor.network.utils.DataResult
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor
import com.nortavo.neighborfavor.tools.rx.asObservable
import com.nortavo.neighborfavor.ui.entry.onboarding.UserAuthForm
import kotlinx.coroutines.flow.flow
import rx.SingleSubscriber
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class LoginMfaPresenter(
    private val abManager: ABManager,
    private val featureFlagInteractor: FeatureFlagInteractor,
    private val launchDelegate: EntryOrderFlowInteractor,
    private val authenticationInteractor: AuthenticationInteractor
    ) {

    // the view we will notify after each request
    var view: LoginMfaView? = null

    /**
     * Shared instance from getInstance. Its email and password are read at each call, not captured
     * here, so they must be filled before login or the default argument of requestMfaCode is used.
     */
    private val userAuthForm: UserAuthForm = UserAuthForm.getInstance()

    /**
     * Holds every request's subscription. In RxJava 1, anything added after unsubscribe is
     * unsubscribed at once, so this presenter cannot issue new requests after teardown.
     */
    private val compositeSubscription = CompositeSubscription()

    var contactOptions: List<ContactOption> = listOf()
        set(value) {
            field = value
            // Each assignment, including the fallback set on error, goes to the view at once. With
            // no view attached the list is only stored, and the view is not told later.
            view?.onContactOptions(value)
        }

    /**
     * The default email is read from the form when the call is made. The flow is turned into an Rx
     * Single, so it must emit exactly one value, which it does here.
     */
    fun requestMfaCode(email: String = userAuthForm.email) {
        compositeSubscription.add(
            flow { emit(authenticationInteractor.requestMfaCode(email)) }.asObservable().toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<MfaCodeResponse>() {
                    override fun onSuccess(response: MfaCodeResponse) {
                        // Response options are copied into ContactOption, with null type and title
                        // turned into empty strings and the third field always null. They are set
                        // before success is reported, so the view already has them.
                        contactOptions = response.contactOptions.map {
                            ContactOption(it.type.orEmpty(), it.title.orEmpty(), null, it.body, it.phoneNumber,
                                it.emailAddress, it.subject, it.webUrl)
                        }
                        view?.onMfaCodeResponse(
                            DataResult.Success(
                                response
                            )
                        )
                    }

                    override fun onError(error: Throwable) {
                        // Any failure still leaves the view with one fixed email-support option,
                        // set before the error is reported, so the screen keeps a contact route.
                        contactOptions = listOf<ContactOption>(
                            ContactOption(
                                "email",
                                "Email Support",
                                null,
                                null,
                                null,
                                "account_access@app.example",
                                null,
                                null
                            )
                        )
                        view?.onMfaCodeResponse(
                            DataResult.Error(
                                error
                            )
                        )
                    }
                })
        )
    }

    /**
     * make login request
     * @param mfaCode the mfa code received by user
     */
    fun login(mfaCode: String) {
        // Sends the form's stored email and password with the code, unchecked; whatever the form
        // holds is sent as is.
        compositeSubscription.add(
            flow { emit(authenticationInteractor.legacyMfaLogin(userAuthForm.email, userAuthForm.password, mfaCode)) }
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Session>() {
                    override fun onCompleted() {
                    }

                    override fun onError(error: Throwable) {
                        view?.onLoginResponse(
                            DataResult.Error(
                                error
                            )
                        )
                    }

                    override fun onNext(session: Session) {
                        // Refreshes A/B tests and feature flags for the new session before the
                        // view hears of success. Their results are not used here.
                        abManager.fetchAllAbTests()
                        featureFlagInteractor.fetchFeatureFlags()
                        view?.onLoginResponse(
                            DataResult.Success(
                                session
                            )
                        )
                    }
                })
        )
    }

    //Get next step intent
    fun getNextStepIntent(activity: Activity) {
        // The intent is built on the IO thread. The form is cleared only on success, so after a
        // failure the credentials remain and the call can be retried.
        compositeSubscription.add(
            flow { emit(launchDelegate.startEntryWithoutUpgradePrompt().buildIntent(activity)) }.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Intent>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        view?.onNextStepIntentResponse(DataResult.Error(e))
                    }

                    override fun onNext(intent: Intent) {
                        userAuthForm.clearForm()
                        view?.onNextStepIntentResponse(DataResult.Success(intent))
                    }
                })
        )
    }

    /**
     * Clear composite subscription
     */
    fun unsubscribe() {
        // Call this when the view goes away. Pending results are then dropped and never reach the
        // view.
        compositeSubscription.unsubscribe()
    }

}
