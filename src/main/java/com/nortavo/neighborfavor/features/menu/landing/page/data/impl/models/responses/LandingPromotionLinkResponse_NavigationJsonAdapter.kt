/*
 * Reads and writes LandingPromotionLinkResponse.Navigation as a JSON object whose single "path"
 * key must hold a non-null string. fromJson skips every other key and checks for a missing path
 * only after the object is closed. toJson writes the same single key.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LandingPromotionLinkResponse_NavigationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LandingPromotionLinkResponse.Navigation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("path")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")

    /**
     * Capacity 61 is the exact length of the built text: 21 characters for the prefix, 39 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("LandingPromotionLinkResponse.Navigation")
        append(')') }

    override fun fromJson(reader: JsonReader): LandingPromotionLinkResponse.Navigation {
        var localPath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails immediately here, while a duplicate "path" key simply
                    // overwrites the earlier value.
                    localPath = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("path", "path", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LandingPromotionLinkResponse.Navigation(
            path = localPath ?: throw missingProperty("path", "path", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LandingPromotionLinkResponse.Navigation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
