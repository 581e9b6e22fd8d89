/*
 * Marks a menu click from a menu section, reporting the kind "section" and using SECTION_ITEM
 * rather than the promotional analytics id.
 */
package com.nortavo.neighborfavor.features.menu.data.api.click.data.sources

import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId

data class SectionMenuSource(
    override val menuElementTitle: String,
    override val menuElementId: String
) : MenuSourceData {
    override val menuElement: String = "section"
    override val legacyAnalyticsElement: AnalyticsElementId = AnalyticsElementId.SECTION_ITEM
}
