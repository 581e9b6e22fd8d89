/*
 * Loads the signed-in user from the session or from UserInteractor, updates the user's name and
 * phone number, and passes the results to a bound PersonalInfoView. Each method turns on the
 * view's progress indicator and runs its Single on the IO scheduler, observing on the main thread.
 * It turns the indicator off in both the success and the error path. Pending requests live in one
 * CompositeSubscription that unbindView clears, and view calls are null-safe, so results arriving
 * after unbinding are dropped. Overlapping requests share one indicator, so the first one to
 * finish hides it.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl

import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.exceptions.NullUserException
import com.nortavo.neighborfavor.io.repositories.session.UserRepository
import com.nortavo.neighborfavor.tools.log.FavorLog
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Presenter that provides user session info and allows
 * editing of user name and user's phone number.
 */
class PersonalInfoPresenter(
    private val sessionRepository: SessionRepository,
    private val userInteractor: UserInteractor,
    private val userRepository: UserRepository
) {
    /**
     * Cleared rather than unsubscribed in unbindView, so the presenter can take new requests after
     * it is bound again.
     */
    private val compositeSubscription = CompositeSubscription()

    private var view: PersonalInfoView? = null

    fun bindView(view: PersonalInfoView) {
        this.view = view
    }

    fun unbindView() {
        this.view = null
        this.compositeSubscription.clear()
    }

    fun fetchSession() {
        this.view?.showProgress(true)

        // The Session is narrowed to its User here. A session without a user throws
        // NullUserException inside map, which the subscriber receives in onError and reports as
        // onFetchSessionError.
        compositeSubscription.add(sessionRepository
            .getSession()
            .toSingle()
            .map { session: Session ->
                session.user ?: throw NullUserException()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<User>() {
                // Progress is hidden before the user is delivered, so the view fills in its
                // content with the indicator already off.
                override fun onSuccess(user: User) {
                    view?.showProgress(false)
                    view?.onFetchSessionSuccess(user)
                }

                override fun onError(error: Throwable) {
                    // Logged before the view is told, so failures are recorded even when no view
                    // is bound.
                    FavorLog.e(error, "Error fetching session")
                    view?.showProgress(false)
                    view?.onFetchSessionError()
                }
            }))
    }

    /**
     * Fetches the user and passes it to the view.
     */
    fun fetchUser() {
        view?.showProgress(true)

        compositeSubscription.add(userInteractor
            .fetchUser(true)
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<User>() {
                override fun onSuccess(user: User) {
                    view?.showProgress(false)
                    view?.onFetchUserSuccess(user)
                }

                override fun onError(error: Throwable) {
                    FavorLog.e(error, "Error fetching user")
                    view?.showProgress(false)
                    view?.onFetchUserError()
                }
            })
        )
    }

    /**
     * Update user first and last name
     */
    fun updateCustomerName(userId: String, firstName: String, lastName: String) {
        view?.showProgress(true)

        // The User emitted by updateName, not the names passed in, is the one handed to the view.
        compositeSubscription.add(
            userRepository
                .updateName(userId, firstName, lastName)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<User>() {
                    override fun onSuccess(user: User) {
                        view?.showProgress(false)
                        view?.onUpdateUserNameSuccess(user)
                    }

                    override fun onError(error: Throwable) {
                        FavorLog.e(error, "Update user name error")
                        view?.showProgress(false)
                        view?.onUpdateUserNameError()
                    }
                })
        )
    }

    /**
     * Updates user's phone number.
     */
    fun editPhoneNumber(customerId: String, phoneNumber: String) {
        view?.showProgress(true)

        compositeSubscription.add(userInteractor
            .editPhoneNumber(customerId, phoneNumber)
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<User>() {
                override fun onSuccess(user: User) {
                    // Success only hides the progress indicator, because PersonalInfoView has no
                    // success callback for this call.
                    view?.showProgress(false)
                }

                override fun onError(error: Throwable) {
                    view?.showProgress(false)
                    // Unlike the other error paths, this one passes the Throwable on to the view
                    // and does not log it.
                    view?.onEditPhoneNumberError(error)
                }
            }))
    }
}
