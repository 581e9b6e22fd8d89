/*
 * Converts MetaSuggestionResponse to and from a JSON object whose only key, suggestions, holds a
 * list of SuggestionResponse decoded by a parameterized List adapter from Moshi. fromJson records
 * with a one-bit mask whether the key appeared. It then either calls the constructor directly or
 * calls a cached reflective constructor that applies the class default for suggestions.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse.MetaSuggestionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WarningMetaResponse_MetaSuggestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetaSuggestionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

    /**
     * Built with Types.newParameterizedType, so Moshi resolves an adapter for
     * List<SuggestionResponse> rather than for a raw List.
     */
    private val nullableListOfSuggestionResponseAdapter: JsonAdapter<List<SuggestionResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SuggestionResponse::class.java), emptySet(), "suggestions")

    @Volatile
    private var constructorRef: Constructor<MetaSuggestionResponse>? = null

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(")
        append("WarningMetaResponse.MetaSuggestionResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MetaSuggestionResponse {
        reader.beginObject()
        var suggestions: List<SuggestionResponse>? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null sets suggestions to null and still clears the bit, so the class
                    // default is skipped; only a missing key leads to the default.
                    suggestions = nullableListOfSuggestionResponseAdapter.fromJson(reader)
                    mask = mask and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {}, or one with only unknown keys, leaves the mask at -1 and takes the
        // reflective branch.
        return if (mask == -2) {
            MetaSuggestionResponse(
                    suggestions = suggestions
            )
        } else {
            // The constructor takes the list plus an Int mask and the marker type; bit 1 set in
            // the mask makes suggestions take its declared default.
            val localConstructor: Constructor<MetaSuggestionResponse> = constructorRef ?:
                    MetaSuggestionResponse::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            localConstructor.newInstance(
                    suggestions,
                    mask,
                    null
            )
        }
    }

    /**
     * Null input throws; a null suggestions field, by contrast, is passed to the list adapter as
     * it is.
     */
    override fun toJson(writer: JsonWriter, value: MetaSuggestionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestions")
        nullableListOfSuggestionResponseAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }
}
