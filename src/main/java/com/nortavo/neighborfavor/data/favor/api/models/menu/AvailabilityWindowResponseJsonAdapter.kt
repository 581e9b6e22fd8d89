/*
 * Converts AvailabilityWindowResponse to and from a JSON object with the keys start_at and end_at.
 * Both values go through one nullable String adapter taken from the given Moshi instance. fromJson
 * reads the object once and keeps the last value it sees for each key, so a missing key leaves
 * that field null. toJson writes both names in a fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityWindowResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailabilityWindowResponse>() {

    /**
     * The index order here sets what selectName returns: 0 means start_at and 1 means end_at.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("start_at", "end_at")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startTime")

    override fun fromJson(reader: JsonReader): AvailabilityWindowResponse {
        var startTime: String? = null
        var endTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startTime = nullableStringAdapter.fromJson(reader)
                1 -> endTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped along with its value, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvailabilityWindowResponse(startTime, endTime)
    }

    override fun toJson(writer: JsonWriter, value_: AvailabilityWindowResponse?) {
        // A null top-level value is rejected here, because only the nullSafe wrapper allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with (writer) {
            beginObject()
            name("start_at")
            nullableStringAdapter.toJson(this, value_.startTime)
            name("end_at")
            nullableStringAdapter.toJson(this, value_.endTime)
            endObject()
        }
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AvailabilityWindowResponse").append(')')
    }
}
