/*
 * Converts CartItemOptionDto to and from JSON, where all seven keys are required and an option may
 * hold a list of child options of the same type. Values are read into local nullable slots by
 * their index in a fixed name table, then checked for presence once the object is closed, and
 * toJson writes the keys back in that same order. Nested lists go through a list adapter from
 * Moshi whose elements again resolve to this type, so the depth of recursion follows the input.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CartItemOptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartItemOptionDto>() {
    /**
     * These indexes line up with the when branches in fromJson, so this order must be kept in step
     * with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price",
            "quantity", "option_group_id", "option_group_name", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Requested as the primitive int type and shared by price and quantity; unlike the cart item's
     * price, neither of them is optional here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

    private val listOfCartItemOptionDtoAdapter: JsonAdapter<List<CartItemOptionDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartItemOptionDto::class.java),
            emptySet(), "options")

    /**
     * Fixed label for the adapter; 39 is the exact length of the built string.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CartItemOptionDto").append(')') }

    public override fun fromJson(reader: JsonReader): CartItemOptionDto {
        var price: Int? = null
        var quantity: Int? = null
        var id: String? = null
        var name: String? = null
        var optionGroupId: String? = null
        var optionGroupName: String? = null
        var options: List<CartItemOptionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null on any key fails here at once, whereas an absent key fails only
                // after endObject, in the constructor call below.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                2 -> price = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price", reader)
                3 -> quantity = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quantity", "quantity", reader)
                4 -> optionGroupId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("optionGroupId", "option_group_id", reader)
                5 -> optionGroupName = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("optionGroupName", "option_group_name", reader)
                // An empty array is accepted and gives an empty list, which ends the recursion for
                // that branch of the option tree.
                6 -> options = this.listOfCartItemOptionDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("options_", "options", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its full value, however deeply nested, are discarded, so
                    // extra fields are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with id, name, price, quantity and option_group_id but no
        // option_group_name gets through the loop, then fails here with missingProperty for
        // optionGroupName.
        return CartItemOptionDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            optionGroupId = optionGroupId ?: throw Util.missingProperty("optionGroupId",
                    "option_group_id", reader),
            optionGroupName = optionGroupName ?: throw Util.missingProperty("optionGroupName",
                    "option_group_name", reader),
            options = options ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    /**
     * Writes every key in name-table order, all of them non-null, and writes child options
     * recursively through the list adapter.
     */
    public override fun toJson(writer: JsonWriter, value: CartItemOptionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("price")
        this.intAdapter.toJson(writer, value.price)
        writer.name("quantity")
        this.intAdapter.toJson(writer, value.quantity)
        writer.name("option_group_id")
        this.stringAdapter.toJson(writer, value.optionGroupId)
        writer.name("option_group_name")
        this.stringAdapter.toJson(writer, value.optionGroupName)
        writer.name("options")
        this.listOfCartItemOptionDtoAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
