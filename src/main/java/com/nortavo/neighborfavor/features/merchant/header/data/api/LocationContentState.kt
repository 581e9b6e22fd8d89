/*
 * Models the location section of a merchant header as a loading placeholder or as loaded content.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.data.merchant.api.models.domain.ChooseLocationsContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed class LocationContentState {

    data object Loading : LocationContentState()

    /**
     * Only merchantName and merchantStatus must be given; the rest default to null or an empty
     * immutable list.
     */
    data class Content(
        val merchantName: String,
        val address: String? = null,
        val merchantStatusMessage: StringModel? = null,
        val merchantStatus: MerchantStatus,
        val relatedLocations: ImmutableList<ChooseLocationsContent> = persistentListOf(),
    ) : LocationContentState()
}
