/*
 * Loads the referral campaign when the ViewModel is created, and again on each later call, and
 * exposes the result as ReferralUiState through uiState. Each fetch first sets Loading, then runs
 * the repository call in viewModelScope. On success it fills ReferralCampaignConfig and clears the
 * error. On failure it stores a wrapped error with an error loader state and logs it. Screen
 * analytics are separate and only sent when the screen calls onScreenShownEvent.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.referral.data.api.ReferralDto
import com.nortavo.neighborfavor.features.referral.data.api.ReferralRepository
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.utils.MoneyUtils
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class ReferralViewModel(
    private val referralRepository: ReferralRepository,
    private val analyticsEventManager: AnalyticsEventManager,
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(ReferralUiState())
    val uiState = _uiState.asStateFlow()

    init {
        // The fetch starts during construction, so Loading is already set before any collector
        // reads the state.
        getReferralCampaign()
    }

    /**
     * Also serves as a retry entry point. Calls are not deduplicated, so overlapping fetches each
     * write the state and the last one to finish wins.
     */
    fun getReferralCampaign() {
        _uiState.update {
            it.copy(loadingEvent = LoadingEvent.Loading)
        }
        viewModelScope.launch {
            // Cancellation is rethrown; any other failure ends up in the failure branch.
            val result: Result<ReferralDto?> = try {
                val fetched = referralRepository.fetchReferralCampaign()
                // A null DTO, a null slimCampaign, or a null or empty code all count as empty.
                // Such results go to the failure branch, so the success branch only runs with a
                // non-empty code.
                if (fetched?.slimCampaign?.code.isNullOrEmpty()) {
                    throw ReferralExceptions.ReferralCodeIsEmpty("Referral code is empty")
                }
                Result.success(fetched)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { data ->
                val rewardValue = data?.slimCampaign?.value ?: 500
                val maxReward = data?.slimCampaign?.maxRewardValue ?: 0
                val usages = (data?.shareUses) ?: 0
                val remaining = max(0, maxReward - (usages * rewardValue))
                val code = data?.slimCampaign?.code.orEmpty()
                // copy keeps any other fields of the current state unchanged.
                _uiState.update {
                    it.copy(
                        referralCampaignConfig = ReferralCampaignConfig(
                            credit = MoneyUtils.centsToDollarsDynamic(rewardValue),
                            redeemedCount = usages,
                            code = code,
                            shareableText = data?.shareables?.smsShareable?.text.orEmpty(),
                            maxRewardText = MoneyUtils.centsToDollarsDynamic(maxReward),
                            remainingText = stringModel(
                                R.string.remaining_reward_text,
                                MoneyUtils.centsToDollarsDynamic(remaining)
                            )
                        ),
                        error = null,
                        loadingEvent = LoadingEvent.Success
                    )
                }
            }.onFailure { cause ->
                val wrappedError = when (cause) {
                    is ReferralExceptions.ReferralCodeIsEmpty -> cause
                    else -> ReferralExceptions.ShareCampaignFetchError("Error fetching slim campaign", cause)
                }
                // Only error and loadingEvent change here, so a failed retry after an earlier
                // success leaves the old referralCampaignConfig in the state.
                _uiState.update {
                    it.copy(
                        error = wrappedError,
                        loadingEvent = LoadingEvent.Error(
                            LoaderErrorState(stringModel(R.string.error_title))
                        )
                    )
                }
                // Logging happens after the state update and uses an empty string if the error has
                // no message.
                Madera.e("ReferralViewModel", wrappedError.message.orEmpty(), wrappedError)
            }
        }
    }

    /**
     * Sends a screen-shown event with the share screen id; the screen must call this itself.
     */
    fun onScreenShownEvent() {
        analyticsEventManager.sendEvent(
            event = ScreenShownAnalyticsEvent(AnalyticsScreenId.SHARE_SCREEN.screenId)
        )
    }
}
