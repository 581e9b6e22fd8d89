/*
 * Converts cart JSON to and from CartDto with Moshi, mapping snake_case keys such as merchant_id
 * onto the Kotlin properties. Each field type gets its own delegate adapter, built once from the
 * Moshi instance and used for both reading and writing. fromJson walks the object key by key,
 * keeps values in local nullable variables, and builds the CartDto only after the closing brace,
 * so keys may come in any order. toJson writes each property under its JSON key in a fixed order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.data.scheduled.orders.api.DeliveryInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CartDto>() {

    /**
     * The position of each name is the index selectName returns, so this order must match cases 0
     * to 8 in fromJson; inserting a key shifts every later case.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "merchant_id", "merchant_reference", "entries", "custom_entries",
                    "total_price", "delivery_info", "is_transferred", "warnings")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * This adapter is declared nullable, so merchant_id and merchant_reference accept a JSON null
     * and keep it as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "merchantId")

    private val listOfCartEntryDtoAdapter: JsonAdapter<List<CartEntryDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartEntryDto::class.java),
                    emptySet(), "entries")

    private val listOfCustomCartEntryDtoAdapter: JsonAdapter<List<CustomCartEntryDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomCartEntryDto::class.java),
                    emptySet(), "customEntries")

    /**
     * The boxed Integer type lets total_price hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalPrice")

    private val nullableDeliveryInfoDtoAdapter: JsonAdapter<DeliveryInfoDto?> =
            moshi.adapter(DeliveryInfoDto::class.java, emptySet(), "deliveryInfo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isTransferred")

    private val listOfCartWarningDtoAdapter: JsonAdapter<List<CartWarningDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartWarningDto::class.java),
                    emptySet(), "warnings")

    override fun toString(): String = "GeneratedJsonAdapter(CartDto)"
    /**
     * Every local starts as null, so after the loop a null required field means its key never
     * appeared. For optional fields, an absent key and a JSON null both end as null.
     */
    override fun fromJson(reader: JsonReader): CartDto {
        reader.beginObject()
        var id: String? = null
        var merchantId: String? = null
        var merchantReference: String? = null
        var entries: List<CartEntryDto>? = null
        var customEntries: List<CustomCartEntryDto>? = null
        var totalPrice: Int? = null
        var deliveryInfo: DeliveryInfoDto? = null
        var isTransferred: Boolean? = null
        var warnings: List<CartWarningDto>? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here with unexpectedNull, while an absent id is caught
                // only after the loop, by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> merchantId = nullableStringAdapter.fromJson(reader)
                2 -> merchantReference = nullableStringAdapter.fromJson(reader)
                3 -> entries = listOfCartEntryDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entries", "entries", reader)
                4 -> customEntries = listOfCustomCartEntryDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customEntries", "custom_entries", reader)
                5 -> totalPrice = nullableIntAdapter.fromJson(reader)
                6 -> deliveryInfo = nullableDeliveryInfoDtoAdapter.fromJson(reader)
                7 -> isTransferred = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isTransferred", "is_transferred", reader)
                8 -> warnings = listOfCartWarningDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("warnings", "warnings", reader)
                -1 -> {
                    // Case -1 means the name is not in options; skipName drops the key and
                    // skipValue drops its whole value, including nested objects, so unknown keys
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, leaving the reader just past this cart object.
        reader.endObject()
        // Required fields are checked here. For example, an object holding only id and entries
        // throws missingProperty for customEntries and custom_entries.
        return CartDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                merchantId = merchantId,
                merchantReference = merchantReference,
                entries = entries ?: throw Util.missingProperty("entries", "entries", reader),
                customEntries = customEntries ?: throw Util.missingProperty("customEntries",
                "custom_entries", reader),
                totalPrice = totalPrice,
                deliveryInfo = deliveryInfo,
                isTransferred = isTransferred ?: throw Util.missingProperty("isTransferred",
                "is_transferred", reader),
                warnings = warnings ?: throw Util.missingProperty("warnings", "warnings", reader)
        )
    }

    /**
     * The parameter is nullable only to match JsonAdapter; a null value throws, and nullSafe() is
     * needed to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CartDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The JSON names are written out again here rather than taken from options, so a renamed
        // key must be changed in both places.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("merchant_id")
        nullableStringAdapter.toJson(writer, value_.merchantId)
        writer.name("merchant_reference")
        nullableStringAdapter.toJson(writer, value_.merchantReference)
        writer.name("entries")
        listOfCartEntryDtoAdapter.toJson(writer, value_.entries)
        writer.name("custom_entries")
        listOfCustomCartEntryDtoAdapter.toJson(writer, value_.customEntries)
        writer.name("total_price")
        nullableIntAdapter.toJson(writer, value_.totalPrice)
        writer.name("delivery_info")
        nullableDeliveryInfoDtoAdapter.toJson(writer, value_.deliveryInfo)
        writer.name("is_transferred")
        booleanAdapter.toJson(writer, value_.isTransferred)
        writer.name("warnings")
        listOfCartWarningDtoAdapter.toJson(writer, value_.warnings)
        writer.endObject()
    }
}
