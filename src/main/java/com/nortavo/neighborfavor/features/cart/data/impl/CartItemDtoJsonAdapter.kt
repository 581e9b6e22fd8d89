/*
 * Converts CartItemDto to and from a JSON object with snake_case keys. Each key is read by its
 * index in a fixed name table, and toJson writes the eight keys back in that same order. The child
 * adapters come from the Moshi instance given at construction: one for required strings, one for
 * optional strings, one for the optional price, and list adapters for sub-menu ids and nested
 * options. fromJson collects values into local nullable slots and builds the DTO only after the
 * whole object is consumed, so a missing required key is reported at that point.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CartItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartItemDto>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson; reordering or inserting a name shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("menu_item_id", "name",
            "description", "image_url", "price", "instructions", "sub_menu_ids", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "menuItemId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * The boxed Integer type is requested so the adapter can hand back null for an absent or null
     * price instead of a primitive value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "price")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "subMenuIds")

    private val listOfCartItemOptionDtoAdapter: JsonAdapter<List<CartItemOptionDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartItemOptionDto::class.java),
            emptySet(), "options")

    /**
     * Returns a fixed label naming the target type; the capacity of 33 is the exact length of the
     * finished string.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CartItemDto").append(')') }

    /**
     * A key that appears twice overwrites the earlier value, because each branch just reassigns
     * its local. For example, {"menu_item_id":"a","name":"b","sub_menu_ids":[],"options":[]}
     * yields a DTO with description, imageUrl, price and instructions all null.
     */
    public override fun fromJson(reader: JsonReader): CartItemDto {
        var menuItemId: String? = null
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var price: Int? = null
        var instructions: String? = null
        var subMenuIds: List<String>? = null
        var options_: List<CartItemOptionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // For required keys, an explicit JSON null fails at once with unexpectedNull,
                // naming both the Kotlin property and the JSON key; only an absent key falls
                // through to the missingProperty checks below.
                0 -> menuItemId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("menuItemId", "menu_item_id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                // Optional keys treat null and absence alike and simply leave the local null.
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = this.nullableStringAdapter.fromJson(reader)
                4 -> price = this.nullableIntAdapter.fromJson(reader)
                5 -> instructions = this.nullableStringAdapter.fromJson(reader)
                6 -> subMenuIds = this.listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subMenuIds", "sub_menu_ids", reader)
                7 -> options_ = this.listOfCartItemOptionDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("options_", "options", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value after an unmatched key is skipped in full, nested objects and
                    // arrays included, so extra fields from the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the DTO is built so the reader is left past the closing brace; the
        // missingProperty checks in the constructor call then report any required key that never
        // appeared.
        reader.endObject()
        return CartItemDto(
            menuItemId = menuItemId ?: throw Util.missingProperty("menuItemId", "menu_item_id",
                    reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            imageUrl = imageUrl,
            price = price,
            instructions = instructions,
            subMenuIds = subMenuIds ?: throw Util.missingProperty("subMenuIds", "sub_menu_ids",
                    reader),
            options = options_ ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    /**
     * Uses the same child adapters as fromJson, so a round trip keeps the shape. A null optional
     * field is passed to its adapter, and whether that null shows up in the output follows the
     * writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: CartItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu_item_id")
        this.stringAdapter.toJson(writer, value.menuItemId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("image_url")
        this.nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("price")
        this.nullableIntAdapter.toJson(writer, value.price)
        writer.name("instructions")
        this.nullableStringAdapter.toJson(writer, value.instructions)
        writer.name("sub_menu_ids")
        this.listOfStringAdapter.toJson(writer, value.subMenuIds)
        writer.name("options")
        this.listOfCartItemOptionDtoAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
