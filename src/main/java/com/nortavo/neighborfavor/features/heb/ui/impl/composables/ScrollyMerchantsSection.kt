/*
 * Adds a horizontal merchant carousel to a lazy list as a single item inside sectionWithHeader,
 * followed by sectionDivider. The carousel receives every merchant in the section along with
 * etaMap. Its two callbacks turn a shown merchant into ImpressionsData and a tapped merchant into
 * click data. Both are tagged with the fixed HORIZONTAL_UNROLLED_CATEGORY element type rather than
 * the merchant's own type.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType
import com.nortavo.neighborfavor.features.discover.ui.components.ScrollableCardContent
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.ImpressionsData
import kotlinx.collections.immutable.ImmutableMap

internal fun LazyListScope.scrollyMerchantsSection(
    section: HebSectionContent.CardCarousel,
    onImpression: (ImpressionsData) -> Unit,
    onDiscoverItemClick: (DiscoverClickActionData) -> Unit,
    etaMap: ImmutableMap<String, String>
) {
    sectionWithHeader(
        title = section.title,
        subtitle = section.subtitle,
        sectionText = section.sectionText,
    ) {
        // The whole carousel is one item keyed by the section key, so the outer list sees a single
        // entry however many merchants scroll inside it.
        item(
            key = section.key
        ) {
            // Each callback is remembered only on its outer callback, because the merchant arrives
            // as a lambda argument. The Int passed with each shown merchant is ignored, and the
            // impression carries the merchant's id and impressionsCoordinate.
            ScrollableCardContent(
                merchants = section.items,
                etaMap = etaMap,
                onMerchantShowed = remember(onImpression) {
                    { content: MerchantContent, _: Int ->
                        onImpression(
                            ImpressionsData(
                                elementType = DiscoverType.HORIZONTAL_UNROLLED_CATEGORY.elementType,
                                merchantId = content.id,
                                impressionsCoordinate = content.impressionsCoordinate,
                            )
                        )
                    }
                },
                modifier = Modifier.testId("Heb_Scrolly_Row"),
                onClick = remember(onDiscoverItemClick) {
                    {
                        // The click data records the same fixed element type as the impressions,
                        // so taps and impressions from this carousel share one analytics tag.
                        val clickData = DiscoverClickActionData.MerchantClickData(
                            merchantContent = it,
                            analyticsContentType = DiscoverType.HORIZONTAL_UNROLLED_CATEGORY.elementType,
                        )
                        onDiscoverItemClick(clickData)
                    }
                },
            )
        }
    }
    sectionDivider()
}
