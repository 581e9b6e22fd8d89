/*
 * Holds a parcelable address with coordinates, access and delivery details and an optional type,
 * and builds display text from its parts. Titles show the street address with an optional " Unit"
 * suffix, and a nickname replaces the title when one is set. getFormattedAddress moves the street
 * and the unit, floor and building line down one slot when there is a nickname.
 */
package com.nortavo.neighborfavor.data.address.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QualifiedAddress(
    val id: String? = null,
    val placeId: String,
    val streetAddress: String = "",
    val city: String = "",
    val state: String = "",
    val postalCode: String = "",
    val floorNumber: String?,
    val buildingNumber: String?,
    val isAccessible: Boolean?,
    override val lat: Double,
    override val lng: Double,
    val isQualified: Boolean = false,
    val unit: String?,
    val notes: String?,
    val addressType: QualifiedAddressType?,
    val locationName: String?,
    val nickname: String?,
    val preferredDeliveryLocation: String?, //Drop Off Location
    val deliveryPin: DeliveryPin?
) : BaseAddress(), Parcelable {

    fun getFormattedAddressTitleWithNickname(): String {
        return if (nickname.isNullOrEmpty()) {
            getFormattedAddressTitle()
        } else {
            nickname
        }
    }

    /**
     * The unit is appended only when it is not blank, so "12 Elm St" with unit "4B" gives "12 Elm
     * St Unit 4B".
     */
    fun getFormattedAddressTitle(): String {
        var result = ""

        // streetAddress
        result += streetAddress

        // unit
        result += if (!unit.isNullOrBlank()) " Unit $unit" else ""

        return result
    }

    /**
     * trimIndent drops the raw string's blank first and last lines and leaves the location name
     * followed by a newline, so the name sits on its own line above the street and unit.
     */
    fun getFormattedAddressTitleWithLocationName(): String {
        var result = ""

        // locationName
        result += if (!locationName.isNullOrEmpty()) {
            """
                $locationName
                
            """.trimIndent()
        } else {
            ""
        }

        // street address
        result += streetAddress

        // unit
        result += if (!unit.isNullOrEmpty()) " Unit $unit" else ""

        return result
    }


    /**
     * Formats address to Triple<Title, Location, Details>
     */
    fun getFormattedAddress(): Triple<String?, String?, String?> {
        // With no nickname the result is (street, details, null); with nickname "Home" it is
        // ("Home", street, details).
        return if (nickname.isNullOrEmpty()) {
            Triple(streetAddress, joinStrings(), null)
        } else {
            Triple(nickname, streetAddress, joinStrings())
        }
    }

    /**
     * A " • " separator goes before a part only when an earlier part is present. Unit "4B" with
     * floor "2" gives "Unit 4B • Floor 2", and a building "C" on its own gives "Building C". The
     * result is null when all three parts are empty.
     */
    private fun joinStrings(): String? {
        val unitString = when {
            unit.isNullOrEmpty() -> ""
            else -> "Unit $unit"
        }
        val floorString = when {
            floorNumber.isNullOrEmpty() -> ""
            unit.isNullOrEmpty() -> "Floor $floorNumber"
            else -> " • Floor $floorNumber"
        }
        val buildingString = when {
            buildingNumber.isNullOrEmpty() -> ""
            unit.isNullOrEmpty() && floorNumber.isNullOrEmpty() -> "Building $buildingNumber"
            else -> " • Building $buildingNumber"
        }

        val result = unitString + floorString + buildingString

        return result.ifEmpty { null }
    }

}
