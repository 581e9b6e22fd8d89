/*
 * Display values for one referral campaign. The defaults give a usable initial state: a
 * five-dollar credit string, zero redemptions and blank texts.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel

data class ReferralCampaignConfig(
    val credit: String = "$5.00",
    val redeemedCount: Int = 0,
    val code: String = "",
    val shareableText: String = "",
    val maxRewardText: String = "",
    val remainingText: StringModel = stringModel(""),
)
