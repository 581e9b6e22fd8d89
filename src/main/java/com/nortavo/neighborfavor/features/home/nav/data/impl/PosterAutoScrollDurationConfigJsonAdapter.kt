/*
 * Moshi adapter that converts PosterAutoScrollDurationConfig to and from a JSON object with a
 * single display_duration integer. Reading matches each name against a one-entry options table,
 * hands the value to a Moshi-supplied Int adapter and skips unknown keys. Writing emits just that
 * one field.
 */
package com.nortavo.neighborfavor.features.home.nav.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PosterAutoScrollDurationConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PosterAutoScrollDurationConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "display_duration",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "displayDurationMillis",
        )

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PosterAutoScrollDurationConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): PosterAutoScrollDurationConfig {
        // Stays null until display_duration is seen; if the key never appears, the construction
        // below throws a missing-property error, so this adapter has no 4000 ms fallback.
        var displayDurationMillis: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the key throws instead of counting as absent; if the key
                    // repeats, the last value wins.
                    displayDurationMillis = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayDurationMillis",
                        "display_duration",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown names (selectName returns -1) are consumed together with their
                    // values so the loop can continue; e.g. {"display_duration":3000,"extra":1}
                    // yields 3000.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PosterAutoScrollDurationConfig(
            displayDurationMillis = displayDurationMillis ?: throw Util.missingProperty(
                "displayDurationMillis",
                "display_duration",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PosterAutoScrollDurationConfig?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_duration")
        intAdapter.toJson(writer, value_.displayDurationMillis)
        writer.endObject()
    }
}
