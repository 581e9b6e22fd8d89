/*
 * Converts `OriginTrackingDto` to and from a JSON object with snake_case keys, and hands each
 * field value to an adapter that `moshi` supplies once at construction. `fromJson` records in a
 * bit mask which of the three defaulted parameters appeared. It then calls the primary constructor
 * when all three appeared, or otherwise the Kotlin defaults constructor, found by reflection and
 * cached. `toJson` passes all four fields to their adapters in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OriginTrackingDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OriginTrackingDto>() {
    /**
     * Position in this list is the index `selectName` returns, so the order must match the 0–3
     * branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_id",
        "collection_type",
        "filter_ids",
        "collection_id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "categoryId",
        )

    /**
     * Obtained from `moshi`, so whatever factories that instance holds decide how unrecognised
     * names are read.
     */
    private val nullableCollectionTypeAdapter: JsonAdapter<OriginTrackingDto.CollectionType?> =
        moshi.adapter(
            OriginTrackingDto.CollectionType::class.java,
            emptySet(),
            "collectionType",
        )

    /**
     * Volatile so that a constructor looked up on one thread is seen by others. A race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OriginTrackingDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OriginTrackingDto)"

    override fun fromJson(reader: JsonReader): OriginTrackingDto {
        reader.beginObject()
        // Starts with all bits set. Bits 0, 2 and 3 are cleared when `category_id`, `filter_ids`
        // and `collection_id` are read, and a bit still set means "use the default".
        var mask = -1
        var categoryId: String? = null
        var collectionType: OriginTrackingDto.CollectionType? = null
        var filterIds: String? = null
        var collectionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    // No bit is cleared here because `collectionType` has no default, so a missing
                    // key simply leaves it null.
                    collectionType = nullableCollectionTypeAdapter.fromJson(reader)
                }

                2 -> {
                    filterIds = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    collectionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()

        // All parameters with defaults were present, so the primary constructor can be used
        return if (mask == 0xFFFFFFF2.toInt()) {
            OriginTrackingDto(
                categoryId = categoryId,
                collectionType = collectionType,
                filterIds = filterIds,
                collectionId = collectionId,
            )
        } else {
            // The defaults constructor takes the four values plus the mask and a marker argument.
            // It replaces each parameter whose bit is set with its declared default.
            val localConstructor: Constructor<OriginTrackingDto> = constructorRef
                ?: OriginTrackingDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    OriginTrackingDto.CollectionType::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // With mask 0xFFFFFFF6, bit 2 makes `filterIds` take its default of null whatever was
            // passed. The marker argument is given as null.
            localConstructor.newInstance(
                categoryId,
                collectionType,
                filterIds,
                collectionId,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OriginTrackingDto?) {
        // A null value is refused here. Callers wrap the adapter in `nullSafe()` to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value_.categoryId)

        writer.name("collection_type")
        nullableCollectionTypeAdapter.toJson(writer, value_.collectionType)

        writer.name("filter_ids")
        nullableStringAdapter.toJson(writer, value_.filterIds)

        writer.name("collection_id")
        nullableStringAdapter.toJson(writer, value_.collectionId)

        writer.endObject()
    }
}
