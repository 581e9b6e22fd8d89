package com.nortavo.neighborfavor.features.loyalty.ui.impl.management

import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyMessage

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Data class: LoyaltySubscriptionUiState
 *
 * The UI data state of the Loyalty Subscription Management page.
 */
data class LoyaltySubscriptionUiState(
    val isLoading: Boolean = false,
    val sections: ImmutableList<SubscriptionSection> = persistentListOf(),
    val error: LoyaltyMessage? = null,
    val message: LoyaltyMessage? = null,
    val subDisplayPrice: String = "$9.99"
)
