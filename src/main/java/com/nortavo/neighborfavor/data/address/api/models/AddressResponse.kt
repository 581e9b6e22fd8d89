/*
 * Holds one address record that Moshi decodes from JSON through a generated adapter and that can
 * be passed between Android components as a Parcelable. Keys missing from the JSON fall back to
 * the defaults: empty strings for street, city, state and postal code, false for qualification,
 * and a fresh LenientBoolean for accessibility. The placeId, lat and lng fields are non-null and
 * have no default, so the generated adapter rejects JSON that lacks them.
 */
package com.nortavo.neighborfavor.data.address.api.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

// LenientBoolean is written to and read from the parcel through LenientBooleanParceler
@Parcelize
@TypeParceler<LenientBoolean, LenientBooleanParceler>()
/**
 * The Json annotations bind properties to wire keys that often differ from the Kotlin names:
 * "state_code" fills state, "apartment" fills unit, "complex_name" fills locationName and
 * "building_name" fills nickname. A Kotlin property can be renamed without changing its key, but
 * editing a Json name changes which key is read and written.
 */
@JsonClass(generateAdapter = true)
data class AddressResponse(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "place_id")
    val placeId: String,

    @Json(name = "street")
    val streetAddress: String = "",

    @Json(name = "city")
    val city: String = "",

    @Json(name = "state_code")
    val state: String = "",

    @Json(name = "zipcode")
    val postalCode: String = "",

    @Json(name = "floor_number")
    val floorNumber: String?,

    @Json(name = "building_number")
    val buildingNumber: String?,

    @Json(name = "is_accessible")
    val isAccessible: LenientBoolean = LenientBoolean(),

    @Json(name = "lat")
    val lat: Double,

    @Json(name = "lng")
    val lng: Double,

    @Json(name = "qualified")
    val isQualified: Boolean = false,

    @Json(name = "apartment")
    val unit: String?,

    @Json(name = "notes")
    val notes: String?,

    @Json(name = "address_type")
    val addressType: QualifiedAddressType?,

    @Json(name = "complex_name")
    val locationName: String?,

    @Json(name = "building_name")
    val nickname: String?,

    @Json(name = "preferred_delivery_location")
    val preferredDeliveryLocation: String?,

    @Json(name = "delivery_pin")
    val deliveryPin: DeliveryPin?
) : Parcelable
