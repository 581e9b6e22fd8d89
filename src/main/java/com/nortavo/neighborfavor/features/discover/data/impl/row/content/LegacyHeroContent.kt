/*
 * An abstract base for hero rows that combines the row, header, analytics and card contracts.
 * Reading clickAction throws NullPointerException, and because the property is not open,
 * subclasses cannot override it.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.CardContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.SectionWithHeader
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

abstract class LegacyHeroContent : DisplayRowContent, SectionWithHeader, AnalyticsContent, CardContent {
    val clickAction: DiscoverClickActionData
        get() = throw NullPointerException()
}
