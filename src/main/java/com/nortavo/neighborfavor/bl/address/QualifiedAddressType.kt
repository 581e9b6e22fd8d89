/*
 * Defines the address categories: each pairs the value sent to the API with a title string, a list
 * icon and a map-marker icon. NONE falls back to the "other" title and pin.
 */
package com.nortavo.neighborfavor.bl.address

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nortavo.neighborfavor.R

/**
 * Enum to represent the different address type categories
 */
enum class QualifiedAddressType(val apiValue: String, @StringRes val titleId: Int, @DrawableRes val iconId: Int, @DrawableRes val markerIconId: Int) {
    NONE("", R.string.other, R.drawable.ic_location, R.drawable.ic_pin_other),
    APARTMENT("apartment", R.string.apartment_condo, R.drawable.ic_apartment, R.drawable.ic_pin_apt),
    HOUSE("house", R.string.house, R.drawable.ic_house, R.drawable.ic_pin_home),
    OFFICE("office", R.string.business, R.drawable.ic_office, R.drawable.ic_pin_business)
}
