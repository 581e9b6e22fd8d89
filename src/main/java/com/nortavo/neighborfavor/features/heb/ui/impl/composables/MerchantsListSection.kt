/*
 * Adds a vertical list of merchant cards to a lazy list. The section's header fields and a content
 * lambda go to sectionWithHeader, the lambda emits one lazy item per merchant, and sectionDivider
 * is appended afterwards. Each card takes its subtitle from etaMap and reports taps as merchant
 * click data through the supplied callback.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.ui.components.MerchantCardView
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import kotlinx.collections.immutable.ImmutableMap

internal fun LazyListScope.merchantsListSection(
    section: HebSectionContent.CardList,
    onDiscoverItemClick: (DiscoverClickActionData) -> Unit,
    etaMap: ImmutableMap<String, String>,
) {
    sectionWithHeader(
        title = section.title,
        subtitle = section.subtitle,
        sectionText = section.sectionText,
    ) {
        // Items are keyed by each merchant's key, so keys must be unique within the section. Every
        // item's contentType is null. A merchant whose id is missing from etaMap gets an empty
        // subtitle.
        items(
            items = section.items,
            key = { it.key },
            contentType = { null },
        ) { merchant ->
            MerchantCardView(
                merchantContent = merchant,
                subtitle = etaMap[merchant.id] ?: "",
                modifier = Modifier,
                onClick = remember(onDiscoverItemClick, merchant) {
                    {
                        // The analytics content type comes from each merchant's own type, so cards
                        // of different types report different values.
                        val clickData = DiscoverClickActionData.MerchantClickData(
                            merchantContent = merchant,
                            analyticsContentType = merchant.type.elementType,
                        )
                        onDiscoverItemClick(clickData)
                    }
                }
            )
        }
    }
    sectionDivider()
}
