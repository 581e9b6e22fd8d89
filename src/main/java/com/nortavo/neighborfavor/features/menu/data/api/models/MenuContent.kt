/*
 * Bundles everything needed to show a merchant's menu: the merchant, the menu overview, filterable
 * sections, and optional features, alerts, scrollable lists, hero content, promotions and related
 * locations. Only the merchant, the overview and the filter sections must be given; the other
 * fields default to empty collections or an empty Alerts.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.merchant.api.models.domain.ChooseLocationsContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuComponent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuOverview
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FeatureDetailResponse

/**
 * Three lists are private, so callers can't read them by name, yet as primary constructor
 * properties they still count in the data class's equals, hashCode and toString.
 */
data class MenuContent(
    val merchantContent: MerchantDto,
    val menuResponse: MenuOverview,
    val features: Map<String, FeatureDetailResponse> = mapOf(),
    val filterTermsResponse: List<FilterableSection>,
    val alerts: Alerts = Alerts(),
    private val menuScrollableLists: List<MenuScrollableList> = listOf(),
    private val menuHeroContent: List<MenuDynamicHeroContent> = listOf(),
    val promotionContent: List<MenuComponent> = listOf(),
    private val relatedLocations: List<ChooseLocationsContent> = listOf()
)
