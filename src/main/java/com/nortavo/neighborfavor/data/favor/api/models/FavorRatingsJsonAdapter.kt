/*
 * Reads and writes FavorRatings JSON for Moshi by matching each key against a fixed name table,
 * then passing values to one shared nullable String adapter or one nullable Int adapter. Every
 * property is optional, so reading never fails because a key is absent, and writing always emits
 * all six keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FavorRatingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavorRatings>() {
    /**
     * selectName returns the index of the matched key in this table, and the when branches in
     * fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "rating", "rating_food",
            "rating_driver", "comment", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null can be read back as
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rating")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FavorRatings").append(')') }

    override fun fromJson(reader: JsonReader): FavorRatings {
        var type: String? = null
        var rating: Int? = null
        var foodRating: Int? = null
        var runnerRating: Int? = null
        var comment: String? = null
        var description: String? = null

        reader.beginObject()
        // A key that appears twice keeps its last value, and a key that never appears leaves its
        // property null, because nothing is checked after the loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> rating = nullableIntAdapter.fromJson(reader)
                2 -> foodRating = nullableIntAdapter.fromJson(reader)
                3 -> runnerRating = nullableIntAdapter.fromJson(reader)
                4 -> comment = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavorRatings(
                type = type,
                rating = rating,
                foodRating = foodRating,
                runnerRating = runnerRating,
                comment = comment,
                description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavorRatings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are still passed to the nullable adapters after their key is named, and
        // the writer's serializeNulls setting decides whether the null is emitted.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)

        writer.name("rating_food")
        nullableIntAdapter.toJson(writer, value_.foodRating)

        writer.name("rating_driver")
        nullableIntAdapter.toJson(writer, value_.runnerRating)

        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.endObject()
    }


}
