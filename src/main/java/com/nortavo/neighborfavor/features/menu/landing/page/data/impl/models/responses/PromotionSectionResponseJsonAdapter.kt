/*
 * Converts PromotionSectionResponse to and from JSON with Moshi, passing each value to a child
 * adapter built once from the injected Moshi instance. fromJson walks the object's keys and
 * records in a bitmask which fields appeared. It then calls the primary constructor when both
 * appeared, or else a reflective defaults constructor so that absent fields take their declared
 * defaults. That constructor is looked up on first need and cached in a volatile field shared by
 * later calls. toJson always writes both keys, title first.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PromotionSectionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionSectionResponse>() {
    /**
     * Indexes 0 and 1 returned by selectName map to the when branches below, so the order of these
     * names must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfNullableLandingPromotionContentResponseAdapter:
            JsonAdapter<List<@JvmSuppressWildcards LandingPromotionContentResponse?>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LandingPromotionContentResponse::class.java,
            ),
            emptySet(),
            "contents",
        )

    @Volatile
    private var constructorRef: Constructor<PromotionSectionResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PromotionSectionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PromotionSectionResponse {
        reader.beginObject()
        var title: String? = null
        var contents: List<LandingPromotionContentResponse?>? = null
        // Each cleared bit marks a parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    contents = listOfNullableLandingPromotionContentResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contents", "content", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> reader.run {
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only title was present, the mask stays -2, so the else branch runs and
        // contents falls back to its empty list default.
        if (mask0 == (-4).toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PromotionSectionResponse(
                title = title,
                contents = contents as List<LandingPromotionContentResponse?>,
            )
        } else {
            // Missing parameters fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<PromotionSectionResponse> =
                constructorRef ?:
                    PromotionSectionResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(title, contents, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromotionSectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        listOfNullableLandingPromotionContentResponseAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
