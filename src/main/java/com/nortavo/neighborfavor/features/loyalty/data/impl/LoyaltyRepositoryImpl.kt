/*
 * Supplies loyalty subscription data for the current session's customer and keeps the subscription
 * state in an in-memory cache guarded by a mutex. getState fills the cache from one of two service
 * calls, chosen by a feature flag that defaults to true. The cancel and subscribe calls go to the
 * service and then clear the cache, so the next getState fetches again. The customer id is read
 * from the session, and a missing session or user raises LoyaltyException.
 */
package com.nortavo.neighborfavor.features.loyalty.data.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.features.loyalty.data.api.FeatureFlags
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.models.CancelReasonDto
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCancelReason
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCancelReasons
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCancelRequestDto
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltySubscriptionStatus
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionOfferRequestDto
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionState
import com.nortavo.neighborfavor.features.loyalty.data.api.models.toSubscriptionState
import com.nortavo.neighborfavor.tools.rx.asFlow
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LoyaltyRepositoryImpl(
    private val sessionRepository: SessionRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val loyaltyService: LoyaltyService,
    private val appScope: AppScope,
) : LoyaltyRepository {

    /**
     * Null means not loaded yet; it is read and written only while cacheMutex is held.
     */
    private var cachedState: SubscriptionState? = null
    private val cacheMutex = Mutex()

    override suspend fun invalidateCache() {
        cacheMutex.withLock {
            cachedState = null
        }
    }

    /**
     * Returns before clearing happens, so a getState call made right after may still see the old
     * cached value.
     */
    override fun invalidateCacheAsync() {
        with(CoroutineScopeX) {
            appScope.launch {
                invalidateCache()
            }
        }
    }

    private suspend fun getSession(): Session {
        // An empty session stream gives null here, which becomes the exception below.
        val session = sessionRepository.getSession().asFlow().singleOrNull()
        return session ?: throw LoyaltyException("No session found on ${LoyaltyRepositoryImpl::class.simpleName}")
    }

    private suspend fun getCustomerId(): String {
        val customerId = getSession().user?.customerId
        return customerId ?: throw LoyaltyException("No user found on ${LoyaltyRepositoryImpl::class.simpleName}")
    }

    override suspend fun cancelSubscriptionReasons(): LoyaltyCancelReasons {
        return loyaltyService.cancelSubscriptionReasons(getCustomerId())
    }

    override suspend fun getState(): SubscriptionState {
        // The lock stays held across the service call, so concurrent callers wait and reuse one
        // fetch rather than each calling the service.
        cacheMutex.withLock {
            if (cachedState != null) {
                return cachedState!!
            }

            val state = run {
                // Read on every cache miss; the offers call needs no customer id, while the status
                // call resolves it from the session.
                val goldPromoCodesFlag = featureFlagManager.booleanFlag(FeatureFlags.GoldPromoCodesFlag, true)
                if (goldPromoCodesFlag) {
                    loyaltyService.getSubscriptionAndOffers().toSubscriptionState()
                } else {
                    loyaltyService.getStatus(getCustomerId()).toSubscriptionState()
                }
            }

            // If either service call throws, this is skipped and the cache stays null, so the next
            // getState retries.
            cachedState = state
            return cachedState!!
        }
    }

    override suspend fun cancelFavorGoldSubscription(reason: CancelReasonDto?) {
        // A null reason sends a request carrying no reason.
        val data = if (reason != null) {
            LoyaltyCancelRequestDto(LoyaltyCancelReason(reason.id, reason.text))
        } else {
            LoyaltyCancelRequestDto()
        }
        loyaltyService.cancelGoldSubscription(getCustomerId(), data)
        // Runs only after the service call returns; an exception from the cancel leaves the cache
        // untouched.
        invalidateCache()
    }

    override suspend fun subscribeToFavorGold(isTrial: Boolean, trialLength: Int, offerId: String?) {
        // With the flag on, isTrial and trialLength are ignored and only offerId is sent; with it
        // off, offerId is ignored.
        val goldPromoCodesFlag = featureFlagManager.booleanFlag(FeatureFlags.GoldPromoCodesFlag, true)
        if (goldPromoCodesFlag) {
            loyaltyService.subscribeToFavorGold(SubscriptionOfferRequestDto(offerId))
        } else {
            loyaltyService.subscribeToFavorGold(getCustomerId(), isTrial, trialLength)
        }
        invalidateCache()
    }

    override suspend fun isUserPremium(): Boolean {
        val status = getState().status
        // For example, FreeTrialSubscribed counts as premium, while any other status gives false;
        // this may trigger a fetch on a cache miss.
        return status == LoyaltySubscriptionStatus.PremiumSubscribed || status == LoyaltySubscriptionStatus.FreeTrialSubscribed
    }
}
