/*
 * Turns a deep link that carries a promo code into a deferred intent for the promotion screen.
 * `call` reads the code and the signed-in customer id, then applies the code through
 * `CodeRepository` inside a cold flow. It looks for the "campaign" warning announcement in the
 * response and builds a success intent from it. Exceptions thrown while applying or mapping are
 * caught and turned into error or warning intents, so with valid inputs the Observable emits an
 * intent rather than failing.
 */
package com.nortavo.neighborfavor.navigation.controllers

import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.features.credits.data.api.CodeAppliedWarningNotFoundException
import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.asObservable
import com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import rx.Observable

class CampaignsController(
    favorAuthKeyProvider: FavorAuthKeyProvider,
    private val codeRepository: CodeRepository,
    private val warningUtil: WarningUtil,
    homeDestinationWrapper: HomeDestinationWrapper
) : BaseController(favorAuthKeyProvider, homeDestinationWrapper) {

    override fun call(map: Map<String, String>): Observable<DeferredIntent> {
        val promoCode = getParam(map, "promo_code", true)
        val customerId = favorAuthKeyProvider.customerIdOrNullSynchronous
        // An empty or missing customer id or promo code both lead here, and in either case the
        // repository is never called.
        return if (customerId.isNullOrEmpty() || promoCode.isNullOrEmpty()) {
            Observable.error(IllegalStateException("Customer ID is null"))
        } else {
            // The flow is cold, so `addCode` runs only when the returned Observable is subscribed.
            flow {
                emit(codeRepository.addCode(customerId, promoCode))
            }.map { campaignAndBalancesResponse ->
                val announcement = campaignAndBalancesResponse.warnings
                    ?.firstOrNull { it.id.equals("campaign", ignoreCase = true) }?.announcement
                    ?: throw CodeAppliedWarningNotFoundException("Code was not applied")
                // A null from `createForSuccess` is treated like a missing campaign warning: it
                // throws, and the catch below turns it into an error intent.
                return@map PromotionActivity.createForSuccess(promoCode, announcement)
                    ?: throw CodeAppliedWarningNotFoundException("Code was not applied")
            }.catch { exception ->
                val errorMessage = warningUtil.messageFromException(exception)
                // Plain messages become a generic error with that text. A warning with an
                // announcement becomes a warning intent. A warning without an announcement, or one
                // whose builder returns null, falls back to a generic error with "Unknown error".
                emit(when (errorMessage) {
                    is WarningUtil.ErrorMessage.Message -> {
                        PromotionActivity.createForGenericError(promoCode, errorMessage.message)
                    }
                    is WarningUtil.ErrorMessage.WarningMessage -> {
                        val announcement = errorMessage.warning.announcement
                        if (announcement != null) {
                            PromotionActivity.createForWarningResponse(promoCode, announcement)
                                ?: PromotionActivity.createForGenericError(promoCode, "Unknown error")
                        } else {
                            PromotionActivity.createForGenericError(promoCode, "Unknown error")
                        }
                    }
                })
            }.asObservable()
        }
    }

    companion object
}
