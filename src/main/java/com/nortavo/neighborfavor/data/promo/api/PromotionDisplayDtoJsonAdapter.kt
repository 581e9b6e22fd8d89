/*
 * Converts PromotionDisplayDto to and from JSON by matching keys against a fixed option list and
 * handing each value to a Moshi String or Float adapter. While reading, fromJson records in a bit
 * mask which of the two defaulted fields appeared. If both appeared, it calls the primary
 * constructor. Otherwise it reflectively looks up the Kotlin defaults constructor, caches it in a
 * volatile field shared by later calls, and passes the mask so the missing fields get their
 * defaults.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [PromotionDisplayDto]. Unknown JSON keys are skipped; when an optional
 * field with a default is absent, the synthetic defaults constructor is used.
 */
class PromotionDisplayDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionDisplayDto>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "short_title",
        "incentive_status",
        "incentive_progress_percentage",
        "line_item_title",
    )

    /**
     * Used for title and description, which cannot be null, so a null result is turned into an
     * error by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Shared by all three nullable string fields; the "shortTitle" argument is only the label
     * passed to moshi.adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "shortTitle",
    )

    /**
     * javaObjectType selects the boxed Float, so a JSON null can be returned instead of failing on
     * a primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "incentiveProgressPercentage",
    )

    override fun fromJson(reader: JsonReader): PromotionDisplayDto {
        var title: String? = null
        var description: String? = null
        var shortTitle: String? = null
        var incentiveStatus: String? = null
        var incentiveProgressPercentage: Float? = null
        var lineItemTitle: String? = null
        // Starts with every bit set. Bits 0x10 and 0x20 stand for the defaulted parameters at
        // positions 4 and 5, and each is cleared once its key is read, even when the value is
        // null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here fails at once with unexpectedNull, while a missing
                // key only fails later with missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> shortTitle = nullableStringAdapter.fromJson(reader)
                3 -> incentiveStatus = nullableStringAdapter.fromJson(reader)
                4 -> {
                    incentiveProgressPercentage = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    lineItemTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -49 is -1 with 0x10 and 0x20 cleared, so both defaulted keys were present and the
        // primary constructor suffices. For example, JSON holding only title and description
        // leaves the mask at -1 and falls through to the defaults constructor.
        if (mask == -49) {
            return PromotionDisplayDto(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                shortTitle = shortTitle,
                incentiveStatus = incentiveStatus,
                incentiveProgressPercentage = incentiveProgressPercentage,
                lineItemTitle = lineItemTitle,
            )
        }
        // The parameter types are the six fields, then the Int mask and the marker type, matching
        // the shape Kotlin gives a defaults constructor. Two threads calling at the same time may
        // both look it up and both store the result.
        val localConstructor: Constructor<PromotionDisplayDto> = this.constructorRef
            ?: PromotionDisplayDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // A set bit in the mask tells the constructor to use that parameter's declared default.
        // The trailing null fills the marker slot.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            shortTitle,
            incentiveStatus,
            incentiveProgressPercentage,
            lineItemTitle,
            mask,
            null,
        )
    }

    /**
     * Writes all six keys in a fixed order, passing null field values on to the nested adapters.
     */
    override fun toJson(writer: JsonWriter, value: PromotionDisplayDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("short_title")
        nullableStringAdapter.toJson(writer, value.shortTitle)
        writer.name("incentive_status")
        nullableStringAdapter.toJson(writer, value.incentiveStatus)
        writer.name("incentive_progress_percentage")
        nullableFloatAdapter.toJson(writer, value.incentiveProgressPercentage)
        writer.name("line_item_title")
        nullableStringAdapter.toJson(writer, value.lineItemTitle)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PromotionDisplayDto").append(')')
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to adapters running on other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionDisplayDto>? = null
}
