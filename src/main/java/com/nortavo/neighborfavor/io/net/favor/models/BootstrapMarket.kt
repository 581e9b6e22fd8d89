/*
 * Moshi models for one market record parsed from JSON. The record has support contacts, fees,
 * weekly open hours and announcements, and each class has a generated adapter. Nested classes map
 * the nested JSON objects. No parsing or checking of values happens here beyond Moshi's type
 * mapping.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.nortavo.neighborfavor.data.favor.api.models.ContactAlert
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects the JSON when a non-null property with no default is missing.
 * Only isOpen has a default; it is false when "is_open" is absent. The "open_hours" object maps to
 * the property hour.
 */
@JsonClass(generateAdapter = true)
data class BootstrapMarket(
        @Json(name = "id")
        val id: String,
        @Json(name = "user_relative_position")
        val userRelativePosition: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "customer_support")
        val customerSupport: BootstrapMarketCustomerSupport,
        @Json(name = "announcements")
        val announcements: List<ContactAlert>,
        @Json(name = "coordinates")
        val coordinates: Coordinates,
        @Json(name = "fees")
        val fees: BootstrapMarketFees,
        @Json(name = "open_hours")
        val hour: BootstrapMarketOpenHours,
        @Json(name = "app_image_url")
        val appImageUrl: String,
        @Json(name = "is_open")
        val isOpen: Boolean = false
) {

    /**
     * All three contact values are required non-null strings, so a null or missing one fails the
     * parse.
     */
    @JsonClass(generateAdapter = true)
    data class BootstrapMarketCustomerSupport(
            @Json(name = "phone_number")
            val phoneNumber: String,
            @Json(name = "sms_number")
            val smsNumber: String,
            @Json(name = "email")
            val email: String
    )

    /**
     * Delivery fee and minimum tip are whole cents, and each becomes 0 when absent.
     * "processing_percent" is an object with a range, not a single number.
     */
    @JsonClass(generateAdapter = true)
    data class BootstrapMarketFees(
            @Json(name = "delivery_cents")
            val deliveryFeeCents: Int = 0,
            @Json(name = "processing_percent")
            val boostrapMarketFeesProcessing: BoostrapMarketFeesProcessing,
            @Json(name = "minimum_tip_cents")
            val minimumSuggestedTipCents: Int = 0
    ) {
        /**
         * min and max each default to 0 when missing.
         */
        @JsonClass(generateAdapter = true)
        data class BoostrapMarketFeesProcessing(
                @Json(name = "min")
                val min: Int = 0,
                @Json(name = "max")
                val max: Int = 0
        )
    }

    /**
     * The JSON keys are the strings "0" to "6", mapped Sunday through Saturday. Each day holds a
     * list, so a day can have several intervals or none.
     */
    @JsonClass(generateAdapter = true)
    data class BootstrapMarketOpenHours(
            @Json(name = "0")
            val sunday: List<BootstrapMarketOpenHoursInterval>,
            @Json(name = "1")
            val monday: List<BootstrapMarketOpenHoursInterval>,
            @Json(name = "2")
            val tuesday: List<BootstrapMarketOpenHoursInterval>,
            @Json(name = "3")
            val wednesday: List<BootstrapMarketOpenHoursInterval>,
            @Json(name = "4")
            val thursday: List<BootstrapMarketOpenHoursInterval>,
            @Json(name = "5")
            val friday: List<BootstrapMarketOpenHoursInterval>,
            @Json(name = "6")
            val saturday: List<BootstrapMarketOpenHoursInterval>
    ) {
        /**
         * start_at and end_at stay raw strings.
         */
        @JsonClass(generateAdapter = true)
        data class BootstrapMarketOpenHoursInterval(
                @Json(name = "start_at")
                val startAt: String,
                @Json(name = "end_at")
                val endAt: String
        )
    }
}
