/*
 * Converts MerchantCardDto to and from a JSON object with Moshi, mapping the snake_case keys to
 * the DTO's properties. The constructor builds a key table and one delegate adapter per property
 * type. The string adapter is shared by name and imageUrl. fromJson collects each key's value into
 * a nullable local and builds the DTO only after the whole object is read. toJson writes all six
 * keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class MerchantCardDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantCardDto>() {
    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson depend on it, so reordering this list without changing the branches would assign
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "is_open", "image_url", "delivery_fee", "badge")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isOpen"
    )
    private val deliveryFeeDtoAdapter: JsonAdapter<DeliveryFeeDto> = moshi.adapter(
        DeliveryFeeDto::class.java,
        emptySet(),
        "deliveryFee"
    )
    /**
     * This is the only delegate whose result is allowed to be null, because badge is the one
     * optional property.
     */
    private val nullableCardBadgeDtoAdapter: JsonAdapter<CardBadgeDto?> = moshi.adapter(
        CardBadgeDto::class.java,
        emptySet(),
        "badge"
    )

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MerchantCardDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MerchantCardDto {
        var id: Int? = null
        var name: String? = null
        var isOpen: Boolean? = null
        var imageUrl: String? = null
        var deliveryFee: DeliveryFeeDto? = null
        var badge: CardBadgeDto? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here at once with a JsonDataException,
                // before the missing-property checks run.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen", "is_open", reader)
                3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url",
                        reader)
                4 -> deliveryFee = deliveryFeeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryFee",
                        "delivery_fee", reader)
                // An explicit null and an absent badge key both leave badge as null without an
                // error.
                5 -> badge = nullableCardBadgeDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be consumed; otherwise the next selectName
                    // call would land on the leftover value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are checked in argument order, so {"id":1,"name":"A"} fails on
        // is_open first.
        return MerchantCardDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isOpen = isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            deliveryFee = deliveryFee ?: throw Util.missingProperty("deliveryFee", "delivery_fee", reader),
            badge = badge
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MerchantCardDto?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_open")
        booleanAdapter.toJson(writer, value_.isOpen)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("delivery_fee")
        deliveryFeeDtoAdapter.toJson(writer, value_.deliveryFee)
        writer.name("badge")
        nullableCardBadgeDtoAdapter.toJson(writer, value_.badge)
        writer.endObject()
    }
}
