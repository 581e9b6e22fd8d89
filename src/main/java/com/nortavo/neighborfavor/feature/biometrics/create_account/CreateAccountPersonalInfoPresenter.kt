/*
 * Registers a new account from the UserAuthForm, first validating an entered promo code through
 * codeRepository when that code has no USD value yet. A successful validation writes the first
 * campaign's code and USD value into the form, which also makes later sign-ups skip validation.
 * Every stream is added to compositeSubscription and delivers results on the main thread through
 * the notify helpers, which drop them when no view is attached. Call unsubscribe when the screen
 * goes away.
 */
package com.nortavo.neighborfavor.feature.biometrics.create_account

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.io.net.favor.models.Campaign
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.io.repositories.CodeRepository
import com.nortavo.neighborfavor.tools.rx.asObservable
import com.nortavo.neighborfavor.ui.entry.onboarding.UserAuthForm
import com.nortavo.neighborfavor.utils.StringUtils
import kotlinx.coroutines.flow.flow
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Allows the user to create an account.
 */
open class CreateAccountPersonalInfoPresenter(
        protected val codeRepository: CodeRepository,
        protected val authenticationInteractor: AuthenticationInteractor,
        analyticsEventManager: AnalyticsEventManager
) {

    /**
     * Shared with subclasses so their streams are cancelled by unsubscribe too.
     */
    protected val compositeSubscription: CompositeSubscription = CompositeSubscription()
    /**
     * Last validation result, read by the sign-up error handler to tell an unknown promo code from
     * other failures.
     */
    protected var campaignList: List<Campaign>? = null

    /**
     * Source of all registration fields; campaign validation writes promoCode and
     * promoCodeUSDValue back into it.
     */
    var userAuthForm: UserAuthForm = UserAuthForm.getInstance()

    private var personalInfoView: CreateAccountPersonalInfoView? = null
    fun setPersonalInfoView(view: CreateAccountPersonalInfoView?) {
        personalInfoView = view
    }

    open fun signUp() {
        // Validation runs only when a code was entered but has no USD value yet; for example a
        // code already priced by validateCampaign, or no code at all, goes straight to the else
        // branch.
        compositeSubscription.add(
                if (StringUtils.isEmptyOrNull(userAuthForm.promoCodeUSDValue) &&
                        StringUtils.isNonEmpty(userAuthForm.promoCode)) {

                    codeRepository.validateCampaign(userAuthForm.promoCode)
                            .concatMap { campaigns ->
                                campaignList = campaigns
                                if (campaigns.isNotEmpty()) {
                                    addCampaignToUserAuthForm(campaigns)
                                    // The view hears on the main thread that the code is valid
                                    // before the registration result, so a later registration
                                    // error still follows this callback.
                                    AndroidSchedulers.mainThread().createWorker().schedule { notifyPromoCodeValidated() }
                                    return@concatMap flow { emit(authenticationInteractor.registerWithMobile(
                                            userAuthForm.email, userAuthForm.password,
                                            userAuthForm.firstName,
                                            userAuthForm.lastName,
                                            StringUtils.cleanPhoneNumber(userAuthForm.phoneNumber),
                                            userAuthForm.promoCode
                                    )) }.asObservable()
                                }

                                // An empty campaign list yields null instead of a registration
                                // stream, so no account is created; onError below reports a
                                // NullPointerException with a null or empty campaignList as an
                                // unknown promo code.
                                return@concatMap null
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .toSingle()
                            .subscribe(object : SingleSubscriber<UserJson>() {
                                override fun onSuccess(user: UserJson) {
                                    notifySignUpComplete(user)
                                }

                                override fun onError(error: Throwable) {
                                    // Other NullPointerExceptions, or one raised after campaigns
                                    // were found, are passed on as ordinary errors.
                                    if (error is NullPointerException) {
                                        if (campaignList == null || campaignList!!.isEmpty()) {
                                            notifyPromoCodeDoesNotExist()
                                            return
                                        }
                                    }

                                    notifyError(error)
                                }
                            })
                } else {

                    // The entered promoCode, which may be empty, is sent as is.
                    flow { emit(authenticationInteractor.registerWithMobile(
                            userAuthForm.email, userAuthForm.password,
                            userAuthForm.firstName, userAuthForm.lastName,
                            StringUtils.cleanPhoneNumber(userAuthForm.phoneNumber), userAuthForm.promoCode
                    )) }.asObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { user -> notifySignUpComplete(user) },
                                    { error: Throwable -> notifyError(error) }
                            )
                }
        )
    }

    /**
     * Checks the promo code on its own, without registering: a non-empty result fills the form and
     * reports the code valid, an empty one reports it invalid.
     */
    fun validateCampaign() {
        val signUp = codeRepository.validateCampaign(userAuthForm.promoCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (
                        { campaigns ->
                            if (campaigns.isNotEmpty()) {
                                addCampaignToUserAuthForm(campaigns)
                                notifyPromoCodeValidated()
                            } else {
                                notifyPromoCodeDoesNotExist()
                            }
                        },
                        { t -> notifyError(t) }
                )

        compositeSubscription.add(signUp)
    }

    // Retrieve data from first campaign in the list
    private fun addCampaignToUserAuthForm(list: List<Campaign>) {
        // Callers only pass non-empty lists, so index 0 exists; the form's code is replaced by the
        // campaign's own code.
        val campaign = list[0]
        userAuthForm.promoCode = campaign.code
        userAuthForm.promoCodeUSDValue = campaign.usdFormattedValue
    }

    /**
     * The notify helpers silently drop results when no view is attached or the value is null.
     */
    protected fun notifySignUpComplete(user: UserJson?) {
        if (personalInfoView != null && user != null) {
            personalInfoView!!.onSignUpComplete(user)
        }
    }

    protected fun notifyError(error: Throwable?) {
        if (personalInfoView != null && error != null) {
            personalInfoView!!.onError(error)
        }
    }

    protected fun notifyPromoCodeDoesNotExist() {
        if (personalInfoView != null) {
            personalInfoView!!.onPromoCodeInvalid()
        }
    }

    protected fun notifyPromoCodeValidated() {
        if (personalInfoView != null) {
            personalInfoView!!.onPromoCodeValidated()
        }
    }

    fun unsubscribe() {
        // An unsubscribed CompositeSubscription stays unsubscribed, so streams this instance adds
        // afterwards are cancelled immediately.
        compositeSubscription.unsubscribe()
    }
}
