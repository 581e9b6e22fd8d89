/*
 * Converts between JSON objects with five required string keys and HeroColorsResponse values.
 * fromJson collects each key into a local nullable in any order and skips unknown keys. Once the
 * object closes, it builds the value with the primary constructor. There are no defaults, so no
 * mask or reflective constructor is needed. toJson writes the five keys in a fixed order through
 * the same string adapter.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeroColorsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeroColorsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "background",
            "eyebrow",
            "title",
            "subtitle",
            "cta",
        )

    /**
     * One adapter serves all five fields because each one is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "background")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"HeroColorsResponse"})"

    override fun fromJson(reader: JsonReader): HeroColorsResponse {
        reader.beginObject()

        var background: String? = null
        var eyebrow: String? = null
        var title: String? = null
        var subtitle: String? = null
        var cta: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails at once with unexpectedNull; an absent key fails only
                // after endObject, with missingProperty.
                0 -> background = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("background", "background", reader)

                1 -> eyebrow = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eyebrow", "eyebrow", reader)

                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                3 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)


                4 -> cta = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cta", "cta", reader)
            }
        }

        reader.endObject()

        // Missing keys are checked in argument order, so if both background and cta are absent the
        // error names background.
        return HeroColorsResponse(
            background = background ?: throw Util.missingProperty("background", "background", reader),
            eyebrow = eyebrow ?: throw Util.missingProperty("eyebrow", "eyebrow", reader),
            title = title?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HeroColorsResponse?,
    ) {
        // Nullable values must go through a nullSafe wrapper; a bare null is rejected instead of
        // being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("background")
        stringAdapter.toJson(writer, value_.background)

        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.eyebrow)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)

        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)

        writer.endObject()
    }
}
