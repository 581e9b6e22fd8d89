/*
 * Reads and writes InlineItemsConfigResponse as JSON with Moshi. fromJson tracks which keys
 * appeared in a bit mask, just like the bubbles adapter. A title may be null, but an explicit null
 * count throws. Absent fields are filled by the synthetic defaults constructor, which is looked up
 * by reflection once and then cached.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InlineItemsConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InlineItemsConfigResponse>() {

    private val options: JsonReader.Options

    private val nullableStringAdapter: JsonAdapter<String?>

    private val intAdapter: JsonAdapter<Int>

    @Volatile
    private var constructorRef: Constructor<InlineItemsConfigResponse>? = null

    init {
        options = JsonReader.Options.of("title", "number_of_items_to_display")
        nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
        // The property name is passed so that Moshi can name the property in its error messages.
        intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "numberOfItemsToDisplay")
    }

    override fun fromJson(reader: JsonReader): InlineItemsConfigResponse {

        var mask = -1
        var title: String? = null
        // Starts at 0 and is only ever reassigned a non-null Int, so the !! in the direct
        // constructor call cannot fail.
        var numberOfItemsToDisplay: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // A present but null value throws, while an absent key only leaves the bit set
                    // so the default applies.
                    numberOfItemsToDisplay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfItemsToDisplay", "number_of_items_to_display", reader
                    )
                    // Clears bit 1; 0xfffffffd is every bit except bit 1.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc equals -4: both bits are cleared, so both keys were present.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InlineItemsConfigResponse(
                title = title, numberOfItemsToDisplay = numberOfItemsToDisplay!!
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<InlineItemsConfigResponse> = this.constructorRef
            ?: InlineItemsConfigResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Fields whose bit is still set get their declared default, whatever value is passed. For
        // example, {"title":"Deals"} leaves mask -3, so title is kept and the count becomes 0.
        return localConstructor.newInstance(
            title, numberOfItemsToDisplay, mask,
            null /* DefaultConstructorMarker */
        )
    }

    /**
     * A null value throws; nullSafe() is needed to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: InlineItemsConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("number_of_items_to_display")
        intAdapter.toJson(writer, value_.numberOfItemsToDisplay)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"InlineItemsConfigResponse"})"
    }
}
