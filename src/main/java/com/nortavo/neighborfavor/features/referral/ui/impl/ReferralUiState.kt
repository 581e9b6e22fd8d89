/*
 * Holds the referral screen's state. A fresh instance starts in Loading, with no error and no
 * invite intent, and uses a default campaign config.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl

import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

data class ReferralUiState(
	val error: Throwable? = null,
	val referralCampaignConfig: ReferralCampaignConfig = ReferralCampaignConfig(),
	val inviteIntent: DeferredIntent? = null,
	val loadingEvent: LoadingEvent = LoadingEvent.Loading
)
