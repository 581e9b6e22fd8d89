/*
 * Built without arguments, it hides the banner and holds a default LoyaltyTrial.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

data class GoldTrialBannerConfig(val showFreeTrialBanner: Boolean = false, val trial: LoyaltyTrial = LoyaltyTrial())
