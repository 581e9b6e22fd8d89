/*
 * Holds the current list of promo cards, plus claim-promo modal data, which is absent by default.
 */
package com.nortavo.neighborfavor.features.promo.data.api

import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import kotlinx.collections.immutable.ImmutableList

data class ContentCardState(
  val cards: ImmutableList<PromoCard>,
  val claimPromoModalData: ClaimPromoModalData? = null,
)
