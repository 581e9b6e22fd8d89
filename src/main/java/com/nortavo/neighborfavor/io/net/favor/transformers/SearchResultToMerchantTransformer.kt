/*
 * Converts one search-result merchant into a MerchantDto, copying the fields a search result
 * carries and filling every other constructor slot with a fixed default.
 */
package com.nortavo.neighborfavor.io.net.favor.transformers

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.merchant.RecurringOrderConfig
import com.nortavo.neighborfavor.io.net.favor.models.search.SearchMerchantPayload

class SearchResultToMerchantTransformer : Transformer<SearchMerchantPayload, MerchantDto> {

    override fun transform(payload: SearchMerchantPayload): MerchantDto {
        // Arguments are positional, so their order must match the MerchantDto constructor exactly;
        // hasExpandedMenu and isOpen are passed as their toString text, a missing address gives a
        // null street, and the remaining slots are null, empty strings, false or
        // RecurringOrderConfig(false, null).
        return MerchantDto(
            payload.id.toInt(),
            payload.name,
            payload.status,
            payload.currentlyInHours,
            null,
            payload.hasExpandedMenu.toString(),
            payload.address?.streetAddress,
            false,
            payload.isOpen.toString(),
            false,
            payload.displayDeliveryFee,
            payload.imageUrl,
            payload.displayIconUrl,
            false,
            payload.isMasked,
            payload.formattedDeliveryFee,
            payload.baseDeliveryFee,
            null,
            "",
            false,
            "",
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            false,
            false,
            RecurringOrderConfig(false, null)
        )
    }

}
