/*
 * Converts between JSON objects with optional sections and filter_terms arrays and
 * FilterTermsResponse values. Each array goes through a list adapter that Moshi builds for its
 * element type. Both fields are nullable, so fromJson never throws for a missing or null key; the
 * field simply stays null. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterTermsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterTermsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("sections", "filter_terms")

    private val nullableListOfSectionsFilterTermsAdapter: JsonAdapter<List<SectionsFilterTerms>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SectionsFilterTerms::class.java),
            emptySet(),
            "sections",
        )

    private val nullableListOfFilterTermsAdapter: JsonAdapter<List<FilterTerms>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FilterTerms::class.java),
            emptySet(),
            "filterTerms",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"FilterTermsResponse"})"

    override fun fromJson(reader: JsonReader): FilterTermsResponse {
        reader.beginObject()

        var sections: List<SectionsFilterTerms>? = null
        var filterTerms: List<FilterTerms>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // No null check here, so a JSON null and an absent key both leave sections
                    // null.
                    sections = nullableListOfSectionsFilterTermsAdapter.fromJson(reader)
                }

                1 -> {
                    filterTerms = nullableListOfFilterTermsAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // There are no defaults, so the primary constructor is called directly and no reflective
        // constructor is cached.
        return FilterTermsResponse(
            sections = sections,
            filterTerms = filterTerms,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FilterTermsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("sections")
        // A null list is passed to the list adapter as it is, after its name has been written.
        nullableListOfSectionsFilterTermsAdapter.toJson(writer, value_.sections)

        writer.name("filter_terms")
        nullableListOfFilterTermsAdapter.toJson(writer, value_.filterTerms)

        writer.endObject()
    }
}
