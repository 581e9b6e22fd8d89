/*
 * Reads and writes a BrazeButtonConfig as a JSON object with the keys text, uri, text_color,
 * bg_color and border_color. Each value goes through a nullable String or Long adapter taken from
 * the given Moshi. Reading matches keys by their index in options, so the when branches must stay
 * in the order of that list.
 */
package com.nortavo.neighborfavor.features.engagement.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrazeButtonConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrazeButtonConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text",
        "uri", "text_color", "bg_color", "border_color")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BrazeButtonConfig").append(')')
    }

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "ctaText")

    // Boxed java.lang.Long so that JSON nulls are accepted
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "textColor")

    override fun fromJson(reader: JsonReader): BrazeButtonConfig {
        // A key missing from the input leaves its local null, so an absent field never makes the
        // read fail.
        var deepLink: String? = null
        var cta: String? = null
        var text: Long? = null
        var bg: Long? = null
        var border: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, whose name
            // and value are then skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cta = this.nullableStringAdapter.fromJson(reader)
                1 -> deepLink = this.nullableStringAdapter.fromJson(reader)
                2 -> text = this.nullableLongAdapter.fromJson(reader)
                3 -> bg = this.nullableLongAdapter.fromJson(reader)
                4 -> border = this.nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return BrazeButtonConfig(
            ctaText = cta,
            ctaDeepLink = deepLink,
            textColor = text,
            backgroundColor = bg,
            borderColor = border
        )
    }

    /**
     * Writes all five keys in a fixed order; a null field is written as JSON null or dropped,
     * depending on the writer's serializeNulls setting. A null config itself throws instead.
     */
    override fun toJson(writer: JsonWriter, value: BrazeButtonConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value.ctaText)
        writer.name("uri")
        this.nullableStringAdapter.toJson(writer, value.ctaDeepLink)
        writer.name("text_color")
        this.nullableLongAdapter.toJson(writer, value.textColor)
        writer.name("bg_color")
        this.nullableLongAdapter.toJson(writer, value.backgroundColor)
        writer.name("border_color")
        this.nullableLongAdapter.toJson(writer, value.borderColor)
        writer.endObject()
    }
}
