/*
 * Converts OriginTracking to and from JSON objects with Moshi. fromJson matches each name to a
 * field by index and clears that field's bit in an int mask. It then builds the object with the
 * plain constructor, or with the cached default-arguments constructor when fields are missing.
 * toJson writes all nine names back.
 */
package com.nortavo.neighborfavor.tools.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OriginTrackingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OriginTracking>() {
    /**
     * Each name's position here is the case number selectName returns in fromJson, so this order
     * must match the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entrypoint", "element",
        "destination", "category_id", "merchant_id", "filter_ids", "cuisine_id", "collection_id",
        "local_guide_slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "entrypoint")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "categoryId")

    @Volatile
    private var constructorRef: Constructor<OriginTracking>? = null

    override fun fromJson(reader: JsonReader): OriginTracking {
        var entrypoint: String? = null
        var element: String? = null
        var destination: String? = null
        var categoryId: String? = null
        var merchantId: String? = null
        var filterIds: String? = null
        var cuisineId: String? = null
        var collectionId: String? = null
        var localGuideSlug: String? = null
        // Starts with every bit set; bit i still set after the loop means field i was absent and
        // should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field throws a JsonDataException naming the field
                    // and path instead of storing null.
                    entrypoint = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "entrypoint", "entrypoint", reader)
                    // Clears bit 0; if a name repeats, the later value wins and the bit stays
                    // cleared.
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    element = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("element",
                        "element", reader)
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    destination = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "destination", "destination", reader)
                    mask = mask and (0xfffffffb).toInt()
                }
                3 -> {
                    // An explicit JSON null is kept and still clears the bit, so the field counts
                    // as present.
                    categoryId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffff7).toInt()
                }
                4 -> {
                    merchantId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffef).toInt()
                }
                5 -> {
                    filterIds = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffdf).toInt()
                }
                6 -> {
                    cuisineId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffbf).toInt()
                }
                7 -> {
                    collectionId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffff7f).toInt()
                }
                8 -> {
                    localGuideSlug = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffeff).toInt()
                }
            }
        }
        reader.endObject()
        // With the nine low bits cleared, -1 becomes 0xFFFFFE00, which is -512 as an int.
        if (mask == (-512).toInt()) {
            // Every field was present, so the primary constructor can be called directly
            @Suppress("UNCHECKED_CAST")
            return OriginTracking(entrypoint!!, element!!, destination!!, categoryId, merchantId,
                filterIds, cuisineId, collectionId, localGuideSlug)
        }
        // Some fields were missing; the default-arguments constructor fills them in from the mask
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<OriginTracking> = this.constructorRef ?:
                OriginTracking::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // For example, JSON with only entrypoint and category_id leaves mask at -10. Bits 1, 2 and
        // 4 to 8 stay set, so element and destination become "unknown" and the other ids take
        // their null defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(entrypoint, element, destination, categoryId,
            merchantId, filterIds, cuisineId, collectionId, localGuideSlug, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OriginTracking?) {
        // This adapter never writes a top-level null itself; callers with nullable values need the
        // nullSafe() wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entrypoint")
        this.stringAdapter.toJson(writer, value_.entrypoint)
        writer.name("element")
        this.stringAdapter.toJson(writer, value_.element)
        writer.name("destination")
        this.stringAdapter.toJson(writer, value_.destination)
        // Null ids are passed on as nulls; the writer's serializeNulls setting decides whether
        // their names appear in the output.
        writer.name("category_id")
        this.nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.name("merchant_id")
        this.nullableStringAdapter.toJson(writer, value_.merchantId)
        writer.name("filter_ids")
        this.nullableStringAdapter.toJson(writer, value_.filterIds)
        writer.name("cuisine_id")
        this.nullableStringAdapter.toJson(writer, value_.cuisineId)
        writer.name("collection_id")
        this.nullableStringAdapter.toJson(writer, value_.collectionId)
        writer.name("local_guide_slug")
        this.nullableStringAdapter.toJson(writer, value_.localGuideSlug)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OriginTracking").append(')')
    }
}
