/*
 * Holds all the state the menu screen renders as one immutable value: merchant and menu content,
 * feature details keyed by string, three separate banner lists, cart count, and the promo picker,
 * scheduling and punch card fields. Every parameter has a default, so MenuData() is a valid empty
 * state with null content, empty collections, false flags and a zero cart. All properties are val,
 * so changes are made by copying with new values instead of mutating.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse
import com.nortavo.neighborfavor.features.cart.data.api.ProduceItemLimitConfig
import com.nortavo.neighborfavor.features.menu.data.api.models.BannerAlert
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuComponent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuOverview
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FeatureDetailResponse
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SchedulingOptionState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Because this is a data class, the private maxItems, filterableSections and produceItemConfig
 * still take part in equals, hashCode and copy. Two states that differ only in those fields
 * compare unequal, and copy carries them over unchanged unless they are named.
 */
data class MenuData(
    val merchantContent: MerchantDto? = null,
    val menu: MenuOverview? = null,
    val features: Map<String, FeatureDetailResponse> = persistentMapOf(),
    val warnings: ImmutableList<BannerAlert> = persistentListOf(),
    val promotions: ImmutableList<BannerAlert> = persistentListOf(),
    val priority: ImmutableList<BannerAlert> = persistentListOf(),
    val cartSize: Int = 0,
    private val maxItems: Int? = null,
    val selectedMenuId: String? = null,
    val subMenuAvailable: Boolean = true,
    val groceryWarning: WarningMetaResponse.GroceryWarningMetaResponse? = null,
    private val filterableSections: List<FilterableSection> = persistentListOf(),
    val promotionContent: ImmutableList<MenuComponent> = persistentListOf(),
    val isMultiMenuRedesignEnabled: Boolean = false,
    val promoPickerCellState: PromoPickerCellState = PromoPickerCellState.Disabled,
    val showPromoPickerBottomSheet: Boolean = false,
    val schedulingOptionState: SchedulingOptionState = SchedulingOptionState.Hide,
    val hasActiveRecurringOrder: Boolean = false,
    val selectedPromotionId: String? = null,
    private val produceItemConfig: ProduceItemLimitConfig = ProduceItemLimitConfig.default,

    val showPunchCard: Boolean = false,
    val punchCardTitle: String? = null,
    val punchCardSubTitle: String? = null,
)
