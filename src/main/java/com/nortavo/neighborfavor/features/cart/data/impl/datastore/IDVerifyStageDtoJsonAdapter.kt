/*
 * Converts IDVerifyStageDto to and from a JSON object with Moshi. The five text fields share one
 * String? adapter, and the doorstep status has its own adapter from the same Moshi instance.
 * Reading fills local variables key by key and builds the object only after the closing brace.
 * Writing emits all six keys in a fixed order. No field is required, so {} decodes to an instance
 * with every field null.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IDVerifyStageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IDVerifyStageDto>() {
    /**
     * The index of each name is what selectName returns, and it must match the when branches
     * below: title is 0 and doorstepAvailable is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "action",
        "imageUrl",
        "disclaimer",
        "doorstepAvailable"
    )

    /**
     * This adapter is looked up under the name title but is reused for description, action,
     * imageUrl and disclaimer, since all five have type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableDoorstepDeliveryStatusDtoAdapter: JsonAdapter<DoorstepDeliveryStatusDto?> =
        moshi.adapter<DoorstepDeliveryStatusDto?>(
            DoorstepDeliveryStatusDto::class.java,
            emptySet(),
            "doorstepAvailable"
        )

    override fun toString(): String {
        // The capacity 38 is the exact length of the result: 21 characters of prefix, 16 of the
        // class name and 1 for the parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("IDVerifyStageDto").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IDVerifyStageDto {
        var title: String? = null
        var description: String? = null
        var action: String? = null
        var imageUrl: String? = null
        var disclaimer: String? = null
        var doorstepAvailable: DoorstepDeliveryStatusDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and whole value are skipped, so extra fields
            // are ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> description = this.nullableStringAdapter.fromJson(reader)
                2 -> action = this.nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = this.nullableStringAdapter.fromJson(reader)
                4 -> disclaimer = this.nullableStringAdapter.fromJson(reader)
                5 -> doorstepAvailable = this.nullableDoorstepDeliveryStatusDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys missing from the input stay null; for example, {"title":"T"} yields only title set.
        return IDVerifyStageDto(
            title = title,
            description = description,
            action = action,
            imageUrl = imageUrl,
            disclaimer = disclaimer,
            doorstepAvailable = doorstepAvailable,
        )
    }

    override fun toJson(writer: JsonWriter, value_: IDVerifyStageDto?) {
        if (value_ == null) {
            // Only the top-level value must be non-null. Null fields go on to the inner adapters,
            // and the writer's serializeNulls setting decides whether they appear.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("action")
        this.nullableStringAdapter.toJson(writer, value_.action)
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("disclaimer")
        this.nullableStringAdapter.toJson(writer, value_.disclaimer)
        writer.name("doorstepAvailable")
        this.nullableDoorstepDeliveryStatusDtoAdapter.toJson(writer, value_.doorstepAvailable)
        writer.endObject()
    }
}
