/*
 * Chooses which banner fills a quote's savings slot, based on two boolean feature flags, the
 * quote's optional savings banner and the user's loyalty subscription state. The state fetch can
 * fail. Cancellation is rethrown, and any other failure leaves the state null. A null state counts
 * as not subscribed, with status PremiumUnsubscribed and no trial data.
 */
package com.nortavo.neighborfavor.data.loyalty.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.nortavo.neighborfavor.data.loyalty.api.BannerSlotConfig
import com.nortavo.neighborfavor.data.loyalty.api.LoyaltyFeatureFlags.BlueSavingsBannerFlag
import com.nortavo.neighborfavor.data.loyalty.api.LoyaltyFeatureFlags.GoldSavingsBannerFlag
import com.nortavo.neighborfavor.data.loyalty.api.QuoteSavingsBanner
import com.nortavo.neighborfavor.data.loyalty.api.SavingsBannerDisplayUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.models.GoldTrialBannerConfig
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltySubscriptionStatus
import com.nortavo.neighborfavor.features.loyalty.data.api.models.SubscriptionState
import com.nortavo.neighborfavor.features.loyalty.data.api.models.isTrialOrSubscribed
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class SavingsBannerDisplayUseCaseImpl(
  private val loyaltyRepository: LoyaltyRepository,
  private val featureFlagManager: FeatureFlagManager,
) : SavingsBannerDisplayUseCase {

  /**
   * Builds a free-trial candidate first, then lets the flag-driven branches replace it, so the
   * order of the when branches decides precedence.
   */
  override suspend operator fun invoke(
    quoteSavingsBanner: QuoteSavingsBanner?,
  ): BannerSlotConfig {
    // Both flags default to false, so an unresolved flag hides its savings banner.
    val blueFlag = featureFlagManager.booleanFlag(BlueSavingsBannerFlag, defaultValue = false)
    val goldFlag = featureFlagManager.booleanFlag(GoldSavingsBannerFlag, defaultValue = false)

    val stateResult =
      try {
        Result.success(loyaltyRepository.getState())
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure<SubscriptionState>(e)
      }
    // Connectivity errors are reported as network failures
    val mappedStateResult =
      stateResult.exceptionOrNull()?.let { error ->
        Result.failure<SubscriptionState>(
          if (error is SocketTimeoutException || error is UnknownHostException || error is ConnectException) {
            // Timeouts, unresolved hosts and refused connections become NetworkFailureException,
            // and the original error is kept as the cause.
            NetworkFailureException(cause = error)
          } else {
            error
          }
        )
      } ?: stateResult
    // getOrNull discards the error, so every failure, mapped or not, reaches the decisions below
    // as a null state.
    val state = mappedStateResult.getOrNull()
    val isTrialOrSubscribed = state?.isTrialOrSubscribed() ?: false
    val status = state?.status ?: LoyaltySubscriptionStatus.PremiumUnsubscribed
    val trialData = state?.offer?.trial

    // The trial banner needs both a FreeTrialUnsubscribed status and an explicit true eligibility;
    // a null trial never qualifies.
    val showGoldTrialBanner =
      status == LoyaltySubscriptionStatus.FreeTrialUnsubscribed && trialData?.isTrialEligible == true
    var result: BannerSlotConfig =
      if (showGoldTrialBanner && trialData != null) BannerSlotConfig.FreeTrialBanner(GoldTrialBannerConfig(true, trialData))
      else BannerSlotConfig.None

    result = when {
      // The gold banner goes to trial or subscribed users; the blue banner goes to everyone else
      // and carries trialData, which may be null.
      quoteSavingsBanner != null && isTrialOrSubscribed && goldFlag ->
        BannerSlotConfig.GoldSavingsBanner(quoteSavingsBanner)

      quoteSavingsBanner != null && !isTrialOrSubscribed && blueFlag ->
        BannerSlotConfig.BlueSavingsBanner(quoteSavingsBanner, trialData)

      // When the blue flag is on and neither savings branch matched, the slot is cleared even if
      // the trial banner was chosen. For example, with no quote banner, blue on and an eligible
      // FreeTrialUnsubscribed user, the result is None. With blue off, the same user gets
      // FreeTrialBanner.
      blueFlag -> BannerSlotConfig.None
      else -> result
    }

    return result
  }
}
