/*
 * Reads and writes BubblesConfigResponse as JSON with Moshi's streaming reader and writer.
 * fromJson records which keys were seen in a bit mask. When every key appears, it calls the
 * constructor directly. Otherwise it uses the cached synthetic defaults constructor, which fills
 * in the missing fields.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BubblesConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BubblesConfigResponse>() {

    private val options: JsonReader.Options

    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Cached after the first reflective lookup. Concurrent first calls may each look it up, and
     * the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<BubblesConfigResponse>? = null

    init {
        // selectName returns an index into this list, so the branches 0 and 1 below depend on this
        // order.
        options = JsonReader.Options.of("title", "image_url")
        nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    }

    override fun fromJson(reader: JsonReader): BubblesConfigResponse {
        // Every bit starts set, meaning the field is missing. Each key found clears its own bit.
        var mask = -1

        var title: String? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 means bits 0 and 1 were both cleared, so both keys were present.
        if (mask == -4) {
            return BubblesConfigResponse(
                title = title,
                imageUrl = imageUrl,
            )
        }

        val localConstructor: Constructor<BubblesConfigResponse> = this.constructorRef
            ?: BubblesConfigResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in the mask tell the synthetic constructor to use defaults. For example, JSON
        // with only "title" leaves mask -2, so imageUrl takes its default of null.
        return localConstructor.newInstance(title, imageUrl, mask, /* DefaultConstructorMarker */ null)
    }

    /**
     * Both names are always written in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: BubblesConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"BubblesConfigResponse"})"
    }
}
