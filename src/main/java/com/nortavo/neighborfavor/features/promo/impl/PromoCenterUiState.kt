/*
 * Holds the immutable snapshot that PromoCenterScreen renders: cards, a loading flag, an error, a
 * pending navigation intent and optional claim-modal data. The defaults describe an empty, idle
 * state with nothing pending.
 */
package com.nortavo.neighborfavor.features.promo.impl

import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.features.promo.data.api.PromoCard
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PromoCenterUiState(
    val cards: ImmutableList<PromoCard> = persistentListOf(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val deferredIntent: DeferredIntent? = null,
    val claimPromoModalData: ClaimPromoModalData? = null,
)
