/*
 * Converts AddCartEntryRequest to and from a JSON object with the keys quantity and item, passing
 * each value to an adapter obtained from the supplied Moshi instance. Reading collects both fields
 * while scanning the object and builds the request only after the object closes, so key order does
 * not matter.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCartEntryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddCartEntryRequest>() {

    /**
     * The position in this list is what selectName returns: 0 for quantity, 1 for item, and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "item")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

    private val itemRequestAdapter: JsonAdapter<ItemRequest> = moshi.adapter(
        ItemRequest::class.java,
        emptySet(),
        "item"
    )

    override fun fromJson(reader: JsonReader): AddCartEntryRequest {
        var quantity: Int? = null
        var item: ItemRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. This is a separate error from the absent-key
                // one raised after the loop.
                0 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantity",
                    "quantity",
                    reader
                )
                1 -> item = itemRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and throws missingProperty. If a key
        // is repeated, the last value wins.
        return AddCartEntryRequest(
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            item = item ?: throw Util.missingProperty("item", "item", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddCartEntryRequest?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("item")
        itemRequestAdapter.toJson(writer, value_.item)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddCartEntryRequest").append(')')
    }
}
