/*
 * Drives the profile screen through ProfileView: fetchUser loads the user and onLogout chains two
 * logout steps, both running on the IO scheduler and delivering to the main thread. Every
 * subscription goes into one CompositeSubscription that unbind clears, which stops pending
 * callbacks from reaching the view. bindView must be called before either request, since view is
 * lateinit and every callback reads it.
 */
package com.nortavo.neighborfavor.ui.main.profile

import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform
import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.tools.log.FavorLog
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ProfilePresenter(
    private val userInteractor: UserInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val authenticationInteractor: AuthenticationInteractor,
    private val segmentAnalyticsPlatform: SegmentAnalyticsPlatform
) {
    private val compositeSubscription = CompositeSubscription()
    lateinit var view: ProfileView

    /**
     * Set only when fetchUser succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userId: String

    fun bindView(view: ProfileView) {
        this.view = view
    }

    fun fetchUser() {
        compositeSubscription.add(
            userInteractor.fetchUser(false)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<User>() {
                    override fun onSuccess(user: User) {
                        userId = user.customerId
                        view.presentUser(user)
                    }

                    override fun onError(error: Throwable) {
                        FavorLog.e(error, "Error loading user")
                        view.showError(error)
                    }
                })
        )
    }

    fun onLogout() {
        view.showProgress(true)
        val logoutSingle = authenticationInteractor.logout()
        compositeSubscription.add(
            logoutSingle
                .flatMap { logoutInteractor.logout().toSingle() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<AuthKey>() {
                    override fun onSuccess(authKey: AuthKey) {
                        view.showProgress(false)
                        view.loggedOut()
                        segmentAnalyticsPlatform.resetIdentifiedUser()
                    }

                    // A failure in either step still ends in a local logout: clearAppUserData is
                    // called, then the view and analytics identity are reset as on success.
                    override fun onError(error: Throwable) {
                        FavorLog.e(error, "Error Logging Out")
                        logoutInteractor.clearAppUserData()
                        view.showProgress(false)
                        view.loggedOut()
                        segmentAnalyticsPlatform.resetIdentifiedUser()
                    }
                })
        )
    }

    fun unbind() {
        // Unlike unsubscribe, clear leaves the composite usable, so the presenter can be bound and
        // fetch again.
        compositeSubscription.clear()
    }

    fun onCreditsAndPromosClicked() {
        view.showCreditsScreen()
    }
}
