/*
 * Converts MenuAvailabilityResponse to and from a JSON object. The flag goes through a Boolean
 * adapter, and the window goes through the AvailabilityWindowResponse adapter from the same Moshi
 * instance. fromJson reads the keys once and skips any it does not know. currently_available must
 * be present and not null, while availability_window may be missing or null. toJson writes both
 * names in a fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuAvailabilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuAvailabilityResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("currently_available", "availability_window")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCurrentlyAvailable")
    private val nullableAvailabilityWindowResponseAdapter: JsonAdapter<AvailabilityWindowResponse?> =
        moshi.adapter(AvailabilityWindowResponse::class.java, emptySet(), "availabilityWindow")

    override fun fromJson(reader: JsonReader): MenuAvailabilityResponse {
        // This is boxed so that null can mean the key has not been seen yet. It is checked after
        // the loop.
        var isCurrentlyAvailable: Boolean? = null
        var availabilityWindow: AvailabilityWindowResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the flag fails here, with an error separate from
                    // the missing-key error thrown after the loop.
                    isCurrentlyAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isCurrentlyAvailable",
                        "currently_available",
                        reader
                    )
                }
                1 -> availabilityWindow = nullableAvailabilityWindowResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"availability_window":null} the loop ends with the flag still null, so
        // missingProperty is thrown and the window is never used.
        return MenuAvailabilityResponse(
            isCurrentlyAvailable = isCurrentlyAvailable ?: throw Util.missingProperty(
                "isCurrentlyAvailable",
                "currently_available",
                reader
            ),
            availabilityWindow = availabilityWindow
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenuAvailabilityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("currently_available")
            booleanAdapter.toJson(this, value_.isCurrentlyAvailable)
            name("availability_window")
            nullableAvailabilityWindowResponseAdapter.toJson(this, value_.availabilityWindow)
            endObject()
        }
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MenuAvailabilityResponse").append(')')
    }
}
