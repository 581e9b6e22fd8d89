/*
 * Marks a menu click that came from the hero element, reporting the kind "hero" and the
 * promotional list item analytics id.
 */
package com.nortavo.neighborfavor.features.menu.data.api.click.data.sources

import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId

data class HeroMenuSource(
    override val menuElementTitle: String,
    override val menuElementId: String
) : MenuSourceData {
    override val menuElement: String = "hero"
    override val legacyAnalyticsElement: AnalyticsElementId = AnalyticsElementId.PROMOTIONAL_LIST_ITEM
}
