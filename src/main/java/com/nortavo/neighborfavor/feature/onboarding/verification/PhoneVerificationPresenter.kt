/*
 * Drives the phone verification screen: fetching the user, checking an entered code, resending the
 * code, logging out and starting the entry flow. Each Rx operation runs on the io scheduler,
 * delivers on the main thread and forwards its outcome to the attached view, with every failure
 * funnelled into onError. The Rx subscriptions share one composite, while startEntry instead runs
 * in the caller's coroutine scope. Results are only seen after setView supplies a view, since
 * every callback is dropped while it is null.
 */
package com.nortavo.neighborfavor.feature.onboarding.verification

import android.app.Activity

import androidx.lifecycle.LifecycleCoroutineScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.bl.interactor.PhoneVerificationInteractor
import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor

import java.util.concurrent.CancellationException

import rx.SingleSubscriber
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

open class PhoneVerificationPresenter(
    private val logoutInteractor: LogoutInteractor,
    private val phoneVerificationInteractor: PhoneVerificationInteractor,
    private val userInteractor: UserInteractor,
    private val entryOrderFlowInteractor: EntryOrderFlowInteractor
) {

    private var view: PhoneVerificationView? = null
    /**
     * Closed for good by unSubscribe; in RxJava 1 any subscription added to it afterwards is
     * unsubscribed at once, so no operation started after that call reports back.
     */
    private val compositeSubscription = CompositeSubscription()

    fun fetchUser() {
        // toSingle turns the stream into one result: an empty stream or more than one item becomes
        // an error instead of a success.
        compositeSubscription.add(userInteractor.fetchUser(true).toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<User>() {
                override fun onSuccess(user: User) {
                    view?.onFetchUserSuccess(user)
                }

                override fun onError(throwable: Throwable) {
                    // Only this path logs the failure before forwarding it.
                    FavorLog.e(throwable, "Error fetching user")
                    notifyOnError(throwable)
                }
            }))
    }

    open fun verifyCode(code: String) {
        compositeSubscription.add(phoneVerificationInteractor.validateCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Unit>() {
                override fun onCompleted() = Unit

                // Any emission counts as success; there is no payload to check.
                override fun onNext(t: Unit) {
                    notifyOnCodeVerified()
                }

                override fun onError(throwable: Throwable) {
                    notifyOnError(throwable)
                }
            }))
    }

    fun logout() {
        compositeSubscription.add(logoutInteractor.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<AuthKey>() {
                override fun onCompleted() = Unit

                // The returned key itself is ignored; the view is only told logout happened.
                override fun onNext(authKey: AuthKey) {
                    notifyOnLogout()
                }

                override fun onError(throwable: Throwable) {
                    notifyOnError(throwable)
                }
            }))
    }

    fun resendCode() {
        compositeSubscription.add(phoneVerificationInteractor.resendCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Unit>() {
                override fun onCompleted() = Unit

                override fun onNext(t: Unit) {
                    notifyCodeSent()
                }

                override fun onError(throwable: Throwable) {
                    notifyOnError(throwable)
                }
            }))
    }

    /**
     * context is the activity used to build the final intent; the work runs in the given lifecycle
     * scope rather than the composite, so unSubscribe does not stop it.
     */
    fun startEntry(
        context: Activity,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // Cancellation is rethrown so the coroutine can stop; other failures are reported
                val result = try {
                    // Wrapping in Result lets the success and failure handlers below run after the
                    // try, outside the catch blocks.
                    Result.success(entryOrderFlowInteractor.startEntryWithoutUpgradePrompt())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // The deferred intent is built against the passed activity only on success; any
                // non-cancellation failure goes to the view's onError.
                result
                    .onSuccess { deferredIntent ->
                        view?.onEntryIntent(deferredIntent.buildIntent(context))
                    }
                    .onFailure { throwable ->
                        notifyOnError(throwable)
                    }
            }
        }
    }

    private fun notifyOnCodeVerified() {
        view?.onCodeVerified()
    }

    private fun notifyOnLogout() {
        view?.onLogout()
    }

    private fun notifyCodeSent() {
        view?.onCodeResent()
    }

    private fun notifyOnError(throwable: Throwable) {
        view?.onError(throwable)
    }

    fun setView(view: PhoneVerificationView?) {
        this.view = view
    }

    fun unSubscribe() {
        compositeSubscription.unsubscribe()
    }
}
