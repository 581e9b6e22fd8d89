package com.nortavo.neighborfavor.data.quote.api

import com.nortavo.neighborfavor.data.loyalty.api.QuoteSavingsBanner
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.data.tip.api.TippingContent

import kotlinx.collections.immutable.ImmutableList

/**
 * Holds a quote estimate: its line items, optional subtotal and tipping content, and a disclaimer.
 * It also carries the items for each promotion option, savings banners keyed by promo id, and
 * punch card display fields, where showPunchCard is kept separately from the nullable title,
 * subtitle and percent.
 */
public data class Estimate(
  public val id: String,
  public val estimateItems: ImmutableList<EstimateItem>,
  public val subtotal: EstimateItem?,
  public val disclaimer: String,
  public val tippingContent: TippingContent?,
  public val promotionOptions: Map<Promotion, ImmutableList<EstimateItem>>,
  public val savingsBannersByPromoId: Map<String, QuoteSavingsBanner>,
  public val punchCardTitle: String?,
  public val punchCardSubtitle: String?,
  public val showPunchCard: Boolean,
  public val punchCardIncentivePercent: Float?,
)
