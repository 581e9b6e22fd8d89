/*
 * Maps analytics content to the fields of one impression. Merchant content gives its type's
 * element type and its own id. A poster gives the fixed element type "poster" and its merchant's
 * id. Any other content yields null, so it reports no impression.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.analytics

import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent

internal fun AnalyticsContent.getImpressionData(): ImpressionsData? {
    return when (this) {
        is MerchantContent -> {
            ImpressionsData(
                elementType = this.type.elementType,
                merchantId = this.id,
                impressionsCoordinate = this.impressionsCoordinate,
            )
        }
        is HebSectionContent.Poster -> {
            ImpressionsData(
                elementType = "poster",
                merchantId = this.merchant.id,
                impressionsCoordinate = this.impressionsCoordinate,
            )
        }
        else -> null
    }
}
