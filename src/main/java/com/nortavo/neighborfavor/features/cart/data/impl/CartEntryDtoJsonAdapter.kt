/*
 * Reads and writes CartEntryDto JSON with Moshi, mapping calculated_price to calculatedPrice. All
 * four fields are required and non-null. A JSON null throws unexpectedNull as soon as it is read,
 * and a key missing from the object throws missingProperty once the closing brace is reached.
 * Unknown keys are skipped, and toJson writes the four keys in the same order as options.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "UNCHECKED_CAST")
class CartEntryDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CartEntryDto>() {

    /**
     * Indices 0 to 3 here are the case labels in fromJson, so the order must stay in step with
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item", "quantity",
            "calculated_price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The item object is read by whatever adapter Moshi holds for CartItemDto, so that adapter's
     * rules for required keys apply inside item.
     */
    private val cartItemDtoAdapter: JsonAdapter<CartItemDto> = moshi.adapter(CartItemDto::class.java,
            emptySet(), "item")

    /**
     * This one adapter serves both quantity and calculated_price, because both are non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    override fun toString(): String = "GeneratedJsonAdapter(CartEntryDto)"
    override fun fromJson(reader: JsonReader): CartEntryDto {
        reader.beginObject()
        var id: String? = null
        var item: CartItemDto? = null
        var quantity: Int? = null
        var calculatedPrice: Int? = null
        // If a key repeats, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> item = cartItemDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("item", "item", reader)
                2 -> quantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                3 -> calculatedPrice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("calculatedPrice", "calculated_price", reader)
                -1 -> {
                    // An unknown key and its whole value are dropped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an entry with id, item and quantity but no calculated_price reads cleanly
        // through the loop, then throws missingProperty for calculatedPrice here.
        return CartEntryDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                item = item ?: throw Util.missingProperty("item", "item", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                calculatedPrice = calculatedPrice ?: throw Util.missingProperty("calculatedPrice",
                "calculated_price", reader)
        )
    }

    /**
     * A null entry throws instead of being written as JSON null; wrapping this adapter with
     * nullSafe() is needed to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: CartEntryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("item")
        cartItemDtoAdapter.toJson(writer, value_.item)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("calculated_price")
        intAdapter.toJson(writer, value_.calculatedPrice)
        writer.endObject()
    }
}
