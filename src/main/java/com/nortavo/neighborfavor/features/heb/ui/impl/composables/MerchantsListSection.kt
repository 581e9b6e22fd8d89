package com.nortavo.neighborfavor.features.heb.ui.impl.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantBadgeTheme
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.isGreen
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantCardBadgeTheme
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
        // Keys must be unique across the whole lazy list, including other sections. A duplicate
        // key makes Compose throw.
        items(
            items = section.items,
            key = { it.key },
            contentType = { null },
        ) { merchant ->
            MerchantCardView(
                title = merchant.name,
                subTitle = merchant.merchantDeliveryDetails.deliveryFee,
                imageUrl = merchant.displayImageUrl,
                etaText = etaMap[merchant.id] ?: "",
                merchantBadgeText = merchant.merchantDeliveryDetails.merchantBadge.text,
                isKeepOpenForCurbsideEnabled = merchant.isOpen,
                isSubTitleGreen = merchant.merchantDeliveryDetails.deliveryTextColor.isGreen(),
                shouldShowFavorGoldLogo = merchant.merchantDeliveryDetails.shouldShowFavorGoldLogo,
                modifier = Modifier,
                badgeTheme = when (merchant.merchantDeliveryDetails.merchantBadge.theme) {
                    // The when has no else branch, so a new MerchantBadgeTheme value will not
                    // compile until it is mapped here.
                    MerchantBadgeTheme.BLUE -> MerchantCardBadgeTheme.BLUE
                    MerchantBadgeTheme.GREEN -> MerchantCardBadgeTheme.GREEN
                    MerchantBadgeTheme.GOLD -> MerchantCardBadgeTheme.GOLD
                },
                onClick = remember(onDiscoverItemClick, merchant) {
                    {
                        // The lambda is remembered per merchant as well as per callback, so a
                        // changed merchant gets a new lambda and never clicks with stale data. The
                        // discover type comes from the merchant itself.
                        val clickData = DiscoverClickActionData.MerchantClickData(
                            clickedMerchantData = merchant,
                            discoverType = merchant.type.elementType,
                        )
                        onDiscoverItemClick(clickData)
                    }
                }
            )
        }
    }
    // The divider is added even when the section has no items.
    sectionDivider()
}
