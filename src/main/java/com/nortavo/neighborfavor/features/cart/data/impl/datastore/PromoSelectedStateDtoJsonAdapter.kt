/*
 * Reads and writes PromoSelectedStateDto as a two-key JSON object, with one String? adapter
 * serving both ids. fromJson collects values until the object closes and then builds the instance,
 * leaving missing keys null. toJson writes both keys in a fixed order and rejects a null top-level
 * value.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromoSelectedStateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoSelectedStateDto>() {
    /**
     * Index 0 is selectedPromotionId and index 1 is defaultPromotionId, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "selectedPromotionId",
        "defaultPromotionId"
    )

    /**
     * The adapter is shared by both fields despite being looked up under selectedPromotionId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "selectedPromotionId"
    )

    override fun toString(): String {
        // The capacity 43 equals 21 prefix characters plus 21 for the class name plus 1 for the
        // parenthesis.
        return buildString(43) {
                append("GeneratedJsonAdapter(")
                append("PromoSelectedStateDto")
                append(')')
            }
    }

    override fun fromJson(reader: JsonReader): PromoSelectedStateDto {
        var selectedPromotionId: String? = null
        var defaultPromotionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values. A repeated key keeps
            // its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> selectedPromotionId = this.nullableStringAdapter.fromJson(reader)
                1 -> defaultPromotionId = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PromoSelectedStateDto(
            selectedPromotionId = selectedPromotionId,
            defaultPromotionId = defaultPromotionId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoSelectedStateDto?) {
        // Null fields are written through the string adapter. The writer's serializeNulls setting
        // decides whether they appear.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedPromotionId")
        this.nullableStringAdapter.toJson(writer, value_.selectedPromotionId)
        writer.name("defaultPromotionId")
        this.nullableStringAdapter.toJson(writer, value_.defaultPromotionId)
        writer.endObject()
    }
}
