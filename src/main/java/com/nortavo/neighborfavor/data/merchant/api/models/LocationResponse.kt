/*
 * Moshi maps a location JSON object onto this immutable model, with nested types for its
 * opening-hours flag and its postal address. Each property is bound to a snake_case key through
 * @Json, so Kotlin names can change without changing the wire format. Nullable properties may be
 * missing or null in the payload; non-null ones cannot be.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter treats a missing or null value for any non-nullable property as an
 * error, so only the `?` fields are optional.
 */
@JsonClass(generateAdapter = true)
data class LocationResponse (
    @Json(name = "id") val id: String,
    @Json(name = "legacy_id") val legacyId: Int,
    @Json(name = "retailer_id") val retailerId: String,
    @Json(name = "legacy_retailer_id") val legacyRetailerId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "archived") val archived: Boolean,
    @Json(name = "market_id") val marketId: Int,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "address") val address: Address,
    @Json(name = "image_path") val imagePath: String?,
    @Json(name = "has_expanded_menu") val hasExpandedMenu: Boolean,
    @Json(name = "icon_display") val iconDisplay: String?,
    @Json(name = "status") val status: String,
    @Json(name = "partnered") val partnered: Boolean,
    @Json(name = "image_display") val imageDisplay: String?,
    @Json(name = "image_host") val imageHost: String?,
    @Json(name = "distance") val distance: Double,
    @Json(name = "open") val open: Boolean,
    @Json(name = "currently_in_hours") val currentlyInHours: CurrentlyInHours,
    @Json(name = "neighborhood_ids") val neighborhoodIds : List<Int>,
    @Json(name = "normalized_name") val normalizedName: String,
    @Json(name = "county_id") val countyId: Int?,
    @Json(name = "alcohol_orderable_status") val alcoholOrderableStatus: String,
    @Json(name = "local") val local: Boolean
){
    companion object {
        /**
         * The arguments are positional, so reordering or inserting constructor properties silently
         * shifts these values onto other fields. Being private, the instance is reachable only
         * inside this class.
         */
        private val EMPTY = LocationResponse(
            "",
            1,
            "",
            1,
            "",
            false,
            77,
            27.798146,
            -97.427840,
            Address("", "", "", ""),
            "",
            true,
            "",
            "GOOD_TO_GO",
            false,
            "",
            "",
            1.0,
            true,
            CurrentlyInHours(true, null),
            listOf(),
            "",
            1,
            "ALCOHOL_ALLOWED",
            false
        )
    }

    /**
     * `until` is nullable; the fixed instance above pairs `currently = true` with a null `until`.
     */
    @JsonClass(generateAdapter = true)
    data class CurrentlyInHours(
        @Json(name = "currently") val currently: Boolean,
        @Json(name = "until") val until: String?
    )

    /**
     * All four parts are required non-null strings, so any missing part fails parsing of the whole
     * location.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "address") val address: String,
        @Json(name = "city") val city: String,
        @Json(name = "state") val state: String,
        @Json(name = "zipcode") val zipcode: String
    )
}
