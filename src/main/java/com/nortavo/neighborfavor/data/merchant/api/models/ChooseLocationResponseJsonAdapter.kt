/*
 * Converts ChooseLocationResponse to and from JSON that has a single "data" key. It hands the list
 * elements to a Moshi adapter for List<LocationResponse>, built once in the constructor. Reading
 * skips unknown keys and rejects both a null "data" and a missing one, and writing rejects a null
 * value.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChooseLocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChooseLocationResponse>() {
    /**
     * Index 0 in this table is "data", and selectName below returns that index when the key
     * matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built once and reused for every read and write. The last argument names the property in
     * Moshi's error messages.
     */
    private val listOfLocationResponseAdapter: JsonAdapter<List<LocationResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LocationResponse::class.java),
            emptySet(), "locations")

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ChooseLocationResponse").append(')') }

    public override fun fromJson(reader: JsonReader): ChooseLocationResponse {
        var locations: List<LocationResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so only "data" is parsed and every
            // other key is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    locations = listOfLocationResponseAdapter.fromJson(reader)
                    // An explicit JSON null for "data" fails here and does not become an empty
                    // list.
                    if (locations == null) {
                        throw Util.unexpectedNull("locations", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" never appeared, locations is still null and construction fails with a
        // missing-property error, so an empty object {} is rejected.
        return ChooseLocationResponse(
            locations = locations ?: throw Util.missingProperty("locations", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChooseLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always a one-key object such as {"data":[...]}, which is the shape
        // fromJson reads.
        writer.beginObject()
        writer.name("data")
        listOfLocationResponseAdapter.toJson(writer, value_.locations)
        writer.endObject()
    }
}
