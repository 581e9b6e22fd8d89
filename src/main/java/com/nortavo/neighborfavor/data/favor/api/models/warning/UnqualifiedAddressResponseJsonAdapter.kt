/*
 * Maps JSON objects with the keys lat and lng to and from UnqualifiedAddressResponse with Moshi,
 * skipping any other keys. Both values are required and nothing has a default, so no mask or
 * reflective constructor is needed.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnqualifiedAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UnqualifiedAddressResponse>() {
    private val options = JsonReader.Options.of("lat", "lng")
    /**
     * One Double adapter serves both keys, because both properties share the same non-null type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lat")
    
    override fun toString(): String = "GeneratedJsonAdapter(UnqualifiedAddressResponse)"
    
    override fun fromJson(reader: JsonReader): UnqualifiedAddressResponse {
        // Null means the key has not been seen yet, so a missing key can be told apart from a
        // parsed value.
        var lat: Double? = null
        var lng: Double? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            // An explicit JSON null throws here, while an absent key only fails once the object is
            // built below.
            0 -> lat = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
            1 -> lng = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lng", "lng", reader)
            }
        }
        reader.endObject()
        
        // Throws missingProperty for the first absent key, lat before lng.
        return UnqualifiedAddressResponse(
                lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: UnqualifiedAddressResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
