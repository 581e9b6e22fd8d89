/*
 * Lists the address kinds. Each has the name Moshi reads and writes through @Json and the resource
 * ids for its title, large icon and map pin marker.
 */
package com.nortavo.neighborfavor.data.address.api.models

import com.nortavo.neighborfavor.data.address.api.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class QualifiedAddressType(val value: String, val titleId: Int, val iconId: Int, val markerIconId: Int) {
    @Json(name = "apartment")
    APARTMENT("apartment", R.string.apartment, R.drawable.ic_building_large, R.drawable.ic_pin_apt),

    @Json(name = "house")
    HOUSE("house", R.string.house, R.drawable.ic_house_large, R.drawable.ic_pin_home),

    @Json(name = "office")
    OFFICE("office", R.string.office_or_business, R.drawable.ic_suitcase_large, R.drawable.ic_pin_business),

    @Json(name = "other")
    OTHER("other", R.string.other, R.drawable.ic_map_marker_large, R.drawable.ic_pin_other)

}
