/*
 * Converts between JSON objects with keys id, name and filter_term_ids and FilterTerms values.
 * fromJson reads the keys in any order into local nullables and skips unknown keys. A bit mask
 * records whether filter_term_ids was seen: if it was, the primary constructor is called; if not,
 * a reflectively found constructor gets the mask so the list is defaulted. toJson writes the three
 * keys in a fixed order, and the cached constructor is the only state kept between calls.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterTermsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterTerms>() {

    /**
     * Index order here drives the selectName cases: 0 id, 1 name, 2 filter_term_ids.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "filter_term_ids")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "filterTermIds",
        )

    /**
     * Filled on the first call that needs it; volatile so other threads see the stored reference,
     * and a concurrent first call only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FilterTerms>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"FilterTerms"})"

    override fun fromJson(reader: JsonReader): FilterTerms {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var filterTermIds: List<String>? = null
        // All bits start set and only bit 2 (value 4) is cleared, when filter_term_ids is read;
        // for example -1 and 0xfffffffb gives 0xfffffffb.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    filterTermIds = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("filterTermIds", "filter_term_ids", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()

        // All defaulted properties were present, so the primary constructor can be used
        if (mask == 0xfffffffb.toInt()) {
            return FilterTerms(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                filterTermIds = filterTermIds!!,
            )
        }

        // Reached when filter_term_ids was absent: the mask stays -1, so bit 2 makes the synthetic
        // defaults constructor supply filterTermIds and disregard the null passed for it.
        val constructor = constructorRef ?: FilterTerms::class.java.getDeclaredConstructor(
            java.lang.String::class.java,
            java.lang.String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            filterTermIds,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FilterTerms?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("filter_term_ids")
        listOfStringAdapter.toJson(writer, value_.filterTermIds)

        writer.endObject()
    }
}
