/*
 * Adds the custom Moshi adapter factories for H-E-B delivery fee text color, merchant badge themes
 * and origin tracking collection types to the given builder.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.di

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebDeliveryFeeDto
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebMerchantBadgeThemeDto
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebOriginTrackingDto
import com.squareup.moshi.Moshi

class HebMoshiBuilderDelegate : MoshiBuilderDelegate {
    override fun build(builder: Moshi.Builder) {
        // Moshi checks factories in the order they were added, so these three are tried before any
        // added later.
        builder.add(HebDeliveryFeeDto.TextColorJsonAdapterFactory())
        builder.add(HebMerchantBadgeThemeDto.AdapterFactory())
        builder.add(HebOriginTrackingDto.CollectionTypeJsonAdapterFactory())
    }
}
