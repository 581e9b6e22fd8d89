/*
 * Describes where a menu click came from: element kind, title, id, and the matching legacy
 * analytics element.
 */
package com.nortavo.neighborfavor.features.menu.data.api.click.data.sources

import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId

interface MenuSourceData {
    val menuElement: String
    val menuElementTitle: String
    val menuElementId: String
    val legacyAnalyticsElement: AnalyticsElementId
}
