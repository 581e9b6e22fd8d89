/*
 * Signs up through Facebook instead of email and password, reusing the parent's form,
 * subscriptions, campaign list and notify helpers. The flow mirrors the parent's: a promo code
 * that has been entered but not priced is validated first, the first campaign is copied into the
 * form, and only then does the Facebook registration run; otherwise registration runs directly.
 * Registration sends an empty password along with the form's Facebook id and token.
 */
package com.nortavo.neighborfavor.feature.biometrics.create_account

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor
import com.nortavo.neighborfavor.io.repositories.CodeRepository
import com.nortavo.neighborfavor.utils.StringUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FacebookSignUpPersonalInfoPresenter(
        codeRepository: CodeRepository,
        authenticationInteractor: AuthenticationInteractor,
        analyticsEventManager: AnalyticsEventManager)
    : CreateAccountPersonalInfoPresenter(codeRepository, authenticationInteractor, analyticsEventManager) {

    /**
     * Unlike the parent, no toSingle is applied, so the user and errors come through plain
     * subscribe callbacks.
     */
    override fun signUp() {
        compositeSubscription.add(
                if (StringUtils.isEmptyOrNull(userAuthForm.promoCodeUSDValue) &&
                        StringUtils.isNonEmpty(userAuthForm.promoCode)) {

                    codeRepository.validateCampaign(userAuthForm.promoCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .concatMap { campaigns ->
                                campaignList = campaigns
                                if (campaigns.isNotEmpty()) {
                                    // Same effect as the parent's private
                                    // addCampaignToUserAuthForm: the form takes the first
                                    // campaign's code and USD value, so a retry skips validation.
                                    val campaign = campaigns[0]
                                    userAuthForm.promoCode = campaign.code
                                    userAuthForm.promoCodeUSDValue = campaign.usdFormattedValue
                                    notifyPromoCodeValidated()

                                    return@concatMap authenticationInteractor.registerFacebook(
                                            userAuthForm.email, "", userAuthForm.firstName,
                                            userAuthForm.lastName,
                                            StringUtils.cleanPhoneNumber(userAuthForm.phoneNumber),
                                            userAuthForm.promoCode, userAuthForm.facebookId,
                                            userAuthForm.facebookToken
                                    )
                                }

                                // An empty result returns null instead of a registration stream;
                                // the error handler below turns a NullPointerException with a null
                                // or empty campaignList into onPromoCodeInvalid.
                                return@concatMap null
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { session -> notifySignUpComplete(session) },
                                    { error: Throwable ->
                                        if (error is NullPointerException) {
                                            if (campaignList == null || campaignList!!.isEmpty()) {
                                                notifyPromoCodeDoesNotExist()
                                                // Returns from the error lambda only, skipping the
                                                // generic notifyError.
                                                return@subscribe
                                            }
                                        }

                                        notifyError(error)
                                    }
                            )
                } else {

                    // No pending code check: the stored promoCode, possibly empty, is registered
                    // as is.
                    authenticationInteractor.registerFacebook(
                            userAuthForm.email, "", userAuthForm.firstName,
                            userAuthForm.lastName, StringUtils.cleanPhoneNumber(userAuthForm.phoneNumber),
                            userAuthForm.promoCode, userAuthForm.facebookId, userAuthForm.facebookToken
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { session -> notifySignUpComplete(session) },
                                    { error: Throwable -> notifyError(error) }
                            )
                }
        )
    }
}
