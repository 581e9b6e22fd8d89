/*
 * Converts UpdateCustomCartEntryRequest to and from a JSON object with the string keys id and
 * description, using one String adapter for both values. fromJson reads the keys in any order,
 * skips unknown ones and constructs the request after endObject. toJson writes id, then
 * description.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateCustomCartEntryRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateCustomCartEntryRequest>() {
    /**
     * selectName returns 0 for id and 1 for description, matching this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description")

    /**
     * One adapter serves both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UpdateCustomCartEntryRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): UpdateCustomCartEntryRequest {
        var id: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull immediately instead of leaving
                // the local unset.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys throw missingProperty; for example, {"id":"a"} fails because description is
        // missing.
        return UpdateCustomCartEntryRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateCustomCartEntryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
