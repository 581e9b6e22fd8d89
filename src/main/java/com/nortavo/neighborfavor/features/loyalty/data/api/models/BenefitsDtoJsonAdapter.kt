/*
 * Reads and writes BenefitsDto as JSON with Moshi. fromJson walks the object once, matching each
 * name against options and decoding both values with one shared nullable String adapter; toJson
 * writes icon_url and then description.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BenefitsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitsDto>() {
    public override fun toString(): String = "GeneratedJsonAdapter(BenefitsDto)"

    public override fun fromJson(reader: JsonReader): BenefitsDto? {
        var iconUrl: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, 0 or 1, or -1 for any other key, so
            // extra server fields are skipped instead of failing the parse.
            when (reader.selectName(options)) {
                0 -> iconUrl = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null, so an empty object {} yields BenefitsDto(null,
        // null).
        return BenefitsDto(
            iconUrl = iconUrl,
            description = description,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BenefitsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "description")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iconUrl")
}
