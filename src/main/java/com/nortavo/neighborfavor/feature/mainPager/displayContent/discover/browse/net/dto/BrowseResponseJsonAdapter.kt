/*
 * Reads and writes BrowseResponse as a JSON object with four list fields: categories, sections,
 * filters and posters. fromJson matches each name against options and hands each value to the
 * Moshi list adapter for its element type. It uses mask0 to track whether posters was present. If
 * posters was missing, it builds the object through a reflective default-argument constructor,
 * cached in constructorRef, so BrowseResponse supplies its own posters default. toJson writes all
 * four fields in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [BrowseResponse].
 */
class BrowseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is categories, 1 is
     * sections, 2 is filters and 3 is posters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "sections", "filters", "posters")

    private val listOfBrowseCategoryDtoAdapter =
        moshi.adapter<List<BrowseCategoryDto>>(Types.newParameterizedType(List::class.java, BrowseCategoryDto::class.java), emptySet(), "categories")

    private val listOfBrowseSectionDtoAdapter =
        moshi.adapter<List<BrowseSectionDto>>(Types.newParameterizedType(List::class.java, BrowseSectionDto::class.java), emptySet(), "sections")

    private val listOfBrowseFilterDtoAdapter =
        moshi.adapter<List<BrowseFilterDto>>(Types.newParameterizedType(List::class.java, BrowseFilterDto::class.java), emptySet(), "filters")

    private val listOfBrowsePosterDtoAdapter =
        moshi.adapter<List<BrowsePosterDto>>(Types.newParameterizedType(List::class.java, BrowsePosterDto::class.java), emptySet(), "posters")

    /**
     * Marked volatile so a constructor looked up on one thread is seen by others; if two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<BrowseResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BrowseResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BrowseResponse {
        var categories: List<BrowseCategoryDto>? = null
        var sections: List<BrowseSectionDto>? = null
        var filters: List<BrowseFilterDto>? = null
        var posters: List<BrowsePosterDto>? = null
        // All bits start set, and bit 3 (value 8) set means posters still needs its default;
        // reading posters clears it, since -1 and -9 gives -9.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a list throws a JsonDataException instead of storing
                // null.
                0 -> categories = listOfBrowseCategoryDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categories", "categories", reader)

                1 -> sections = listOfBrowseSectionDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sections", "sections", reader)

                2 -> filters = listOfBrowseFilterDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filters", "filters", reader)

                3 -> {
                    posters = listOfBrowsePosterDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("posters", "posters", reader)
                    mask0 = mask0 and -9
                }
            }
        }
        reader.endObject()
        // A mask of -9 means posters was read, so the public constructor is called directly; a
        // missing categories, sections or filters still throws.
        if (mask0 == -9) {
            @Suppress("UNCHECKED_CAST")
            return BrowseResponse(categories ?: throw Util.missingProperty("categories", "categories", reader), sections ?: throw Util.missingProperty("sections", "sections", reader), filters ?: throw Util.missingProperty("filters", "filters", reader), posters as List<BrowsePosterDto>)
        }

        // Otherwise this uses the constructor Kotlin adds for default arguments: four lists, the
        // mask int and the marker type.
        val constructor = this.constructorRef ?: BrowseResponse::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // posters is passed as null here, and with mask0 still -1 the constructor replaces it with
        // the declared default.
        return constructor.newInstance(
            categories ?: throw Util.missingProperty("categories", "categories", reader),
            sections ?: throw Util.missingProperty("sections", "sections", reader),
            filters ?: throw Util.missingProperty("filters", "filters", reader),
            posters,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: BrowseResponse?) {
        // A null value is rejected; callers must wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four fields are always written, so output holds posters even when it came from the
        // default.
        writer.beginObject()
        writer.name("categories")
        listOfBrowseCategoryDtoAdapter.toJson(writer, value_.categories)

        writer.name("sections")
        listOfBrowseSectionDtoAdapter.toJson(writer, value_.sections)

        writer.name("filters")
        listOfBrowseFilterDtoAdapter.toJson(writer, value_.filters)

        writer.name("posters")
        listOfBrowsePosterDtoAdapter.toJson(writer, value_.posters)

        writer.endObject()
    }
}
