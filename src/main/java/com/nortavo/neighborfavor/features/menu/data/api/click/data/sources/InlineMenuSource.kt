/*
 * Marks a menu click from inline items; its legacy analytics id is the same as the hero source's,
 * so only menuElement tells them apart.
 */
package com.nortavo.neighborfavor.features.menu.data.api.click.data.sources

import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId

data class InlineMenuSource(
    override val menuElementTitle: String,
    override val menuElementId: String
) : MenuSourceData {
    override val menuElement: String = "inline_items"
    override val legacyAnalyticsElement: AnalyticsElementId = AnalyticsElementId.PROMOTIONAL_LIST_ITEM
}
