/*
 * Holds the apartment or office text fields and an accessibility flag together.
 */
package com.nortavo.neighborfavor.ui.address.detail.models

data class ApartmentOfficeState(
    val buildingText: String,
    val locationNameText: String,
    val isWheelchairAccessible: Boolean
)
