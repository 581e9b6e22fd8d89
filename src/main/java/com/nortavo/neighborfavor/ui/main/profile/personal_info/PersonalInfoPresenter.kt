/*
 * Drives the personal info screen. Each public operation shows the bound view's progress
 * indicator, runs one repository or interactor call on the io scheduler, and maps any returned
 * User to an ActiveUser. It then reports back on the Android main thread by hiding progress and
 * calling the matching view callback. bindView must come first for anything to show, because every
 * view access is null-safe and is skipped while unbound. All requests go into one
 * CompositeSubscription, which unbindView clears so that pending results are dropped and the
 * presenter can be bound again.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal_info

import com.nortavo.neighborfavor.bl.session.ActiveUser
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.io.repositories.session.Session
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository
import com.nortavo.neighborfavor.io.repositories.session.UserRepository
import com.nortavo.neighborfavor.utils.FavorLog
import java.io.File
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class PersonalInfoPresenter(private val sessionRepository: SessionRepository,
                            private val userInteractor: UserInteractor,
                            private val userRepository: UserRepository) {

    /**
     * Set only between bindView and unbindView; callbacks read it when they run, not when the
     * request starts.
     */
    private var view: PersonalInfoView? = null

    /**
     * Collects every in-flight request so that unbindView can cancel them together.
     */
    private val compositeSubscription = CompositeSubscription()

    fun bindView(view: PersonalInfoView) {
        this.view = view
    }

    fun unbindView() {
        view = null
        // clear, unlike unsubscribe, leaves the composite usable, so requests started after a
        // later bindView are still tracked and cancellable.
        compositeSubscription.clear()
    }

    /**
     * Reads the session through the repository and hands it to the view; failures are logged and
     * reported through onFetchSessionError.
     */
    fun fetchSession() {
        view?.showProgress(true)
        // subscribeOn moves the work off the main thread, and observeOn brings both callbacks back
        // to it because they touch the view.
        compositeSubscription.add(sessionRepository.session
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<Session>() {
                    override fun onSuccess(session: Session) {
                        view?.showProgress(false)
                        view?.onFetchSessionSuccess(session)
                    }

                    override fun onError(error: Throwable) {
                        FavorLog.e(error, "Error fetching session")
                        view?.showProgress(false)
                        view?.onFetchSessionError()
                    }
                })
        )
    }

    /**
     * Same flow as fetchSession, but the fetched User is converted with toActiveUser before it
     * reaches the view.
     */
    fun fetchUser() {
        view?.showProgress(true)
        compositeSubscription.add(userInteractor.fetchUser(true)
                .map(User::toActiveUser)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ActiveUser>() {
                    override fun onSuccess(activeUser: ActiveUser) {
                        view?.showProgress(false)
                        view?.onFetchUserSuccess(activeUser)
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
     * Sends the file to the repository for the given user and passes the returned user, converted
     * to ActiveUser, to the view.
     */
    fun uploadUserPhoto(userPhotoFile: File, userId: String) {
        view?.showProgress(true)
        compositeSubscription.add(userRepository.updatePhoto(userId, userPhotoFile)
                .map(User::toActiveUser)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ActiveUser>() {
                    override fun onSuccess(activeUser: ActiveUser) {
                        view?.showProgress(false)
                        view?.onUploadUserPhotoSuccess(activeUser)
                    }

                    override fun onError(error: Throwable) {
                        FavorLog.e(error, "Image upload error")
                        view?.showProgress(false)
                        view?.onUploadUserPhotoError()
                    }
                })
        )
    }

    /**
     * Saves both name parts in one repository call; the view gets the updated user or an error
     * callback.
     */
    fun updateCustomerName(userId: String, firstName: String, lastName: String) {
        view?.showProgress(true)
        compositeSubscription.add(userRepository.updateName(userId, firstName, lastName)
                .map(User::toActiveUser)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ActiveUser>() {
                    override fun onSuccess(activeUser: ActiveUser) {
                        view?.showProgress(false)
                        view?.onUpdateUserNameSuccess(activeUser)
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
     * On success only the progress indicator is hidden and the returned user goes unused; on
     * failure the Throwable itself is passed to the view so the view can inspect it.
     */
    fun editPhoneNumber(customerId: String, phoneNumber: String) {
        view?.showProgress(true)
        compositeSubscription.add(userInteractor.editPhoneNumber(customerId, phoneNumber)
                .map(User::toActiveUser)
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ActiveUser>() {
                    override fun onSuccess(user: ActiveUser) {
                        view?.showProgress(false)
                    }

                    override fun onError(error: Throwable) {
                        view?.showProgress(false)
                        view?.onEditPhoneNumberError(error)
                    }
                })
        )
    }
}

/**
 * The old user model that this screen shows. The current User carries no profile image URL, so
 * the ActiveUser has none.
 */
fun User.toActiveUser(): ActiveUser = ActiveUser(
    customerId, firstName, lastName, email, phone, unverifiedPhone, false, isVerified,
    hasPendingCode, null, createdAt, isCustomerARunner
)
