/*
 * Produces filter rows by reusing the merchant list conversion. The only change is the row type,
 * which also sets the filter flag that the parent passes to the segment data holder for each
 * merchant.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters

import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverSegmentDataHolder
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverMerchantMapper
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

class FilterMerchantListConverter(
    uuidGenerator: UuidGenerator,
    merchantMapper: DiscoverMerchantMapper,
    discoverSegmentDataHolder: DiscoverSegmentDataHolder,
) : MerchantListConverter(uuidGenerator, merchantMapper, discoverSegmentDataHolder) {
    override fun getType(): DiscoverType = DiscoverType.FILTER
}
